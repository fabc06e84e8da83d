/* Stand-in for the solution-install registry: a typed link between two installed units. */
package com.ibm.ac.si.relreg;

public class Relationship {

    /** One end of a relationship, named by the instance ID of its unit. */
    public static class End {
        private final String id;

        End(String id) {
            this.id = id;
        }

        public String getID() {
            return id;
        }
    }

    private final End source;
    private final String type;
    private final End sink;

    /** type is HasComponents, Deploys, Uses or Supersedes. */
    public Relationship(String sourceID, String type, String sinkID) {
        this.source = new End(sourceID);
        this.type = type;
        this.sink = new End(sinkID);
    }

    public String getType() {
        return type;
    }

    public End getSource() {
        return source;
    }

    public End getSink() {
        return sink;
    }
}
