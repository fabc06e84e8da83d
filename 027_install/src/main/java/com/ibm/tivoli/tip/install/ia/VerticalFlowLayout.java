package com.ibm.tivoli.tip.install.ia;

/**
 * The vertical stacking layout of the common install library, under the name the panels of this
 * package use.
 */
public class VerticalFlowLayout extends com.ibm.tivoli.tip.install.common.ia.VerticalFlowLayout {

	public VerticalFlowLayout(int gap) {
		super(gap);
	}
}
