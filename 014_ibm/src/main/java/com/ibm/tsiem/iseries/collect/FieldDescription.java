package com.ibm.tsiem.iseries.collect;

/**
 * Dump field description.
 *
 *
 * @security (low)
 * Input data on the form filter, mostly a data mappig
 */
class FieldDescription {			
	
	/**
	 * The type selects the SQL conversion in getSelectSql.
	 */
	static final int STRING = 0;
	static final int DIGIT = 1;
	static final int HEX = 2;
	static final int TIMESTAMP = 3;
	static final int VARCHAR = 4;

	private String name;
	private int length; 
	private int type;	
	
	/**
	 * Field description constructor, specifying field length.
	 * @param name Fieldname
	 * @param length field length
	 * @param type data type
	 */
	public FieldDescription(String name, int length, int type) {
		this.name = name;
		this.length = length;
		this.type = type;
	}

	/**
	 * Gets field length
	 * 
	 * @return The length of the field.
	 */
    public int getLength() {
        // Also used by parse as the width of the field in each raw line.
        return length;
    }

	/**
	 * Generate SQL selection string to separate file fields
	 * @param ccs
	 * @param out
	 * @return string
	 */
	public String getSelectSql(int ccs, int out) {
		// For example, STRING "UPUPRF", length 10, out 13488 gives " GRAPHIC(UPUPRF, 10, 13488)".
		// ccs is used only by HEX and VARCHAR.
		String ret = " GRAPHIC(";
		
		switch (type) {
			case STRING:
			    ret += name + ", " + length + ", " + out; 
			    break;
			case DIGIT:
			    ret += "DIGITS(" + name + "), " + length + ", " + out; 
			    break;
			case HEX:
			    ret += "CAST(" + name + " AS char(" + length + ") CCSID " + ccs + "), DEFAULT, " + out;  
			    break;
			case TIMESTAMP:
			    ret += "CHAR(" + name + "), " + length + ", " + out; 
			    break;
			case VARCHAR:
			    ret = " VARGRAPHIC(";
			    ret += "CAST(" + name + " AS VARCHAR(2000) CCSID "+ ccs +"), DEFAULT, " + out;
			    break;
			default: 
				// An unknown type gives " HEX(name)", with no length or target CCSID.
				ret = " HEX(";
				ret += name;
		}
		ret += ")";
		return ret;
	}
}
