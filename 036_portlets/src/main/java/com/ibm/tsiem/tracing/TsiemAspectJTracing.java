package com.ibm.tsiem.tracing;

/**
 * The tracing aspect of the wrapping portlets. URLFilter only imports it: its advice was woven into
 * the compiled filter (the org.aspectj imports there are what weaving leaves behind), and this build
 * weaves nothing. No member of it is called, so it holds none.
 */
public class TsiemAspectJTracing {
}
