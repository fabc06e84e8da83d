/* Stand-in for the InstallAnywhere custom-code API: prompts on standard input and output. */
package com.zerog.ia.api.pub;

import java.util.Vector;

public interface ConsoleUtils {

    void wprint(String text);

    void wprintln(String text);

    /** Prints the text wrapped at the given width. */
    void wprintln(String text, int width);

    void enterToContinue() throws PreviousRequestException;

    void enterToContinue(String prompt) throws PreviousRequestException;

    /**
     * Lists the choices numbered from 1 and returns the 0-based index picked; an empty answer
     * takes defaultIndex when it is one of them. "back" throws PreviousRequestException.
     */
    int createChoiceListAndGetValue(String prompt, Vector choices, int defaultIndex) throws PreviousRequestException;

    /** Reads one answer; when required is true an empty answer is asked again. */
    String promptAndGetValue(String prompt, boolean required) throws PreviousRequestException;

    /** Reads one answer; an empty answer gives defaultValue. */
    String promptAndGetValueWithDefaultValue(String prompt, String defaultValue) throws PreviousRequestException;

    /** Reads one answer without showing it, where the terminal allows. */
    String promptAndGetValueWithEchoCharacter(String prompt, char echo) throws PreviousRequestException;
}
