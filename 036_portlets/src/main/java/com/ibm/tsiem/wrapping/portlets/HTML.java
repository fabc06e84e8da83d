/*
 * Builds Apache ECS elements with fixed attribute sets for portlet markup and implements IHTML, so
 * callers reach it through HtmlElementsFactory. Each method creates a fresh element, sets its
 * attributes and returns it, with no state kept between calls. Most elements turn on pretty
 * printing; br and the meta variants do not.
 */
package com.ibm.tsiem.wrapping.portlets;

import org.apache.ecs.html.BR;
import org.apache.ecs.html.Div;
import org.apache.ecs.html.Head;
import org.apache.ecs.html.IFrame;
import org.apache.ecs.html.Meta;
import org.apache.ecs.html.Script;

public class HTML implements IHTML {
	public Script script(String text) {
		Script result = new Script();
		result.setPrettyPrint(true);
		result.setType("text/javascript");
		// The argument becomes the src attribute, so it names a script location such as
		// JAVASCRIPT_RESIZE rather than holding inline code.
		result.setSrc(text);
		result.setLanguage("JavaScript");

		return result;
	}

	public Div div(String id, String style) {
		Div result = new Div();
		result.setPrettyPrint(true);

		result.addAttribute("id", id);
		result.addAttribute("style", style);

		return result;
	}

	/**
	 * height is written as a plain attribute, but width goes into the inline style, so it must be
	 * a CSS length: "100%" yields "overflow:visible;display:block;width:100%".
	 */
	public IFrame iframe(String id, String url, String height, String width, String onLoad) {
		IFrame result = new IFrame();
		result.setPrettyPrint(true);

		result.addAttribute("id", id);
		result.addAttribute("src", url);
		result.addAttribute(Constants.PARAM_HEIGHT, height);
		result.addAttribute("scrolling", "auto");
		result.addAttribute("marginheight", 0);
		result.addAttribute("marginwidth", 0);
		result.addAttribute("frameborder", 0);
		result.addAttribute("vspace", 0);
		result.addAttribute("hspace", 0);
		result.addAttribute("style", "overflow:visible;display:block;width:" + width);
		result.addAttribute("allowtransparency", Boolean.valueOf(true));
		// The handler text is copied verbatim, so callers supply complete script code.
		result.addAttribute("onLoad", onLoad);

		return result;
	}

	public BR br() {
		BR result = new BR();
		return result;
	}

	public Head head() {
		Head result = new Head();
		result.setPrettyPrint(true);

		return result;
	}

	public Meta meta(String httpEquiv, String content) {
		Meta result = new Meta();

		result.addAttribute("http-equiv", httpEquiv);
		result.addAttribute("content", content);

		return result;
	}

	public Meta meta(String httpEquiv, int content) {
		Meta result = new Meta();

		result.addAttribute("http-equiv", httpEquiv);
		result.addAttribute("content", content);

		return result;
	}

	public Meta meta(String httpEquiv, int content, String url) {
		Meta result = new Meta();

		result.addAttribute("http-equiv", httpEquiv);
		// Combines delay and target into one content value; content 5 with url "/x" yields "5;
		// url=/x".
		result.addAttribute("content", content + "; url=" + url);

		return result;
	}

}
