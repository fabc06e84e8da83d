/*
 * Declares the element builders that portlet code calls to produce Apache ECS markup: scripts,
 * divs, iframes, line breaks, heads and meta tags. HTML implements it and HtmlElementsFactory
 * returns it. The meta overloads differ only in how the content attribute is formed.
 */
package com.ibm.tsiem.wrapping.portlets;

import org.apache.ecs.html.BR;
import org.apache.ecs.html.Div;
import org.apache.ecs.html.Head;
import org.apache.ecs.html.IFrame;
import org.apache.ecs.html.Meta;
import org.apache.ecs.html.Script;

public interface IHTML {
	public Script script(String text);

	public Div div(String id, String style);

	public IFrame iframe(String id, String url, String height, String width, String onLoad);

	public BR br();

	public Head head();

	public Meta meta(String httpEquiv, String content);

	public Meta meta(String httpEquiv, int content);

	public Meta meta(String httpEquiv, int content, String url);

}
