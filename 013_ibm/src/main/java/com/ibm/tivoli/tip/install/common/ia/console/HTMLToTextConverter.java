/*
 * Converts simple HTML to plain text: break and paragraph tags become newlines, list items become
 * "* " bullets, &nbsp; becomes a space, and every remaining tag is stripped.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

/**
 * Utility Class to convert some HTML Tags to text
 *
 */
public final class HTMLToTextConverter {
    private HTMLToTextConverter()
    {
        
    }
    
    public static String convertToText(String html)
    {
        String s1 = html.replace("<br>", "\n");
        s1 = s1.replace("<p>", "\n");
        s1 = s1.replace("</p>", "\n");
        s1 = s1.replace("&nbsp;", " ");
        s1 = s1.replace("<li>","\n* ");
        s1 = s1.replace("</li>","");
        s1 = s1.replace("<ul>", "");
        s1 = s1.replace("</ul>", "");
        //for tables
        String regexpr = "<[^>]*>";
        s1 = s1.replaceAll(regexpr,"");
        return s1;
    }
}
