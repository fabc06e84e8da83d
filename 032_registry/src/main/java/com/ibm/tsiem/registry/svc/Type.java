/*
 * A typesafe enumeration in which each instance registers itself in a static table under its
 * string value. fromValue and fromString return that registered instance or throw
 * IllegalArgumentException, and "TSIEM" is the only value defined.
 */
package com.ibm.tsiem.registry.svc;

import java.util.HashMap;

public class Type{
    private String _value_;
    /**
     * Declared before TSIEM so the table already exists when TSIEM's constructor registers it
     * during static initialization.
     */
    private static HashMap _table_ = new HashMap();

    // Constructor
    protected Type(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _TSIEM = "TSIEM";
    public static final Type TSIEM = new Type(_TSIEM);
    public String getValue() { return _value_;}
    public static Type fromValue(String value)
          throws IllegalArgumentException {
        Type enumeration = (Type)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static Type fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity equality works because lookups return the one registered instance; the hash code
     * comes from the value string.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}

}
