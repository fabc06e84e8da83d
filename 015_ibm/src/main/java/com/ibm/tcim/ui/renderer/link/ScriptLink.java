package com.ibm.tcim.ui.renderer.link;

/**
 * A link that carries a script.
 */
public class ScriptLink extends Link implements Comparable
{
	/**
	 * The script is null until setScript is called. This class adds no ordering of its own, so it
	 * sorts by display label like any Link.
	 */
	private String _script = null;

	public ScriptLink(String linkType)
	{
		super(linkType);
		_script = null;
	}

	public void setScript(String script)
	{
		_script = script;
	}

	public String getScript()
	{
		return _script;
	}

	/**
	 * Return a description of the link showing its script
	 * 
	 * @return String - the description
	 */
	@Override
	public String toString()
	{
		super.toString();
		// The returned text shows the script, not the display label.
		StringBuffer sb = new StringBuffer();

		sb.append("\nDsmScriptLink");
		sb.append("\n----------------");
		sb.append("\n_script: " + _script);

		return sb.toString();
	}
}
