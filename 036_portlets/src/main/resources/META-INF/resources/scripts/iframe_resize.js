/*
 * Script of the wrapping portlets (ServletInvoker and its subclasses): shows or hides the loading
 * area and fits the inline frame to the page loaded in it.
 */

/** Sets the CSS visibility ("visible" or "hidden") of the element with the given id. */
function setVisibility(id, visibility) {
	var element = document.getElementById(id);
	if (element) {
		element.style.visibility = visibility;
	}
}

/**
 * Called when the frame has loaded: hides the loading area and makes the frame as high as its page;
 * with minWidth and maxWidth (pixels, optional) the frame's width follows its page within them.
 */
function adjustIFrameSize(iframeName, divName, minWidth, maxWidth) {
	setVisibility(divName, "hidden");
	var frame = document.getElementById(iframeName);
	if (!frame) {
		return;
	}
	try {
		var page = frame.contentWindow.document.documentElement;
		frame.style.height = page.scrollHeight + "px";
		if (minWidth !== undefined || maxWidth !== undefined) {
			var width = page.scrollWidth;
			if (minWidth !== undefined && width < minWidth) {
				width = minWidth;
			}
			if (maxWidth !== undefined && width > maxWidth) {
				width = maxWidth;
			}
			frame.style.width = width + "px";
		}
	} catch (e) {
		// a page from another server cannot be measured: the frame keeps its size
	}
}
