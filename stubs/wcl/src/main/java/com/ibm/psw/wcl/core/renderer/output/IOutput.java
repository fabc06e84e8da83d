/* Stand-in for the UI component library: rendered markup. */
package com.ibm.psw.wcl.core.renderer.output;

public interface IOutput {
    /** The markup. */
    String getContent();

    /** Markup held as text. */
    class Text implements IOutput {
        private final String content;

        public Text(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return content;
        }
    }
}
