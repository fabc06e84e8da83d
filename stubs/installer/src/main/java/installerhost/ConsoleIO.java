/* Stand-in installer host: the console prompts (ConsoleUtils) on a reader and a print stream. */
package installerhost;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

class ConsoleIO implements ConsoleUtils {

    /** Typed at any prompt but a password one, goes back to the previous step. */
    static final String BACK = "back";

    private final BufferedReader in;
    private final PrintStream out;
    private final boolean terminal;

    ConsoleIO(BufferedReader in, PrintStream out, boolean terminal) {
        this.in = in;
        this.out = out;
        this.terminal = terminal;
    }

    private String read(boolean password) throws PreviousRequestException {
        out.flush();
        String line;
        Console c = terminal ? System.console() : null;
        if (password && c != null) {
            char[] p = c.readPassword();
            line = p == null ? null : new String(p);
        } else {
            try {
                line = in.readLine();
            } catch (IOException e) {
                line = null;
            }
        }
        if (line == null) {
            out.println();
            out.println("No more input: the installation is cancelled.");
            throw new InstallationAborted(Installer.CANCEL_EXIT_CODE);
        }
        if (!password && line.trim().equalsIgnoreCase(BACK)) {
            throw new PreviousRequestException();
        }
        return line;
    }

    public void wprint(String text) {
        out.print(text);
    }

    public void wprintln(String text) {
        out.println(text);
    }

    public void wprintln(String text, int width) {
        for (String para : String.valueOf(text).split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" +")) {
                if (line.length() > 0 && line.length() + 1 + word.length() > width) {
                    out.println(line);
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
            }
            out.println(line);
        }
    }

    public void enterToContinue() throws PreviousRequestException {
        enterToContinue("PRESS <ENTER> TO CONTINUE:");
    }

    public void enterToContinue(String prompt) throws PreviousRequestException {
        out.print(prompt + " ");
        read(false);
    }

    public int createChoiceListAndGetValue(String prompt, Vector choices, int defaultIndex) throws PreviousRequestException {
        int n = choices.size();
        for (int i = 0; i < n; i++) {
            out.println((i == defaultIndex ? "  ->" : "    ") + (i + 1) + "- " + choices.get(i));
        }
        out.println();
        while (true) {
            boolean hasDefault = defaultIndex >= 0 && defaultIndex < n;
            out.print(prompt + (hasDefault ? " (DEFAULT: " + (defaultIndex + 1) + "): " : ": "));
            String answer = read(false).trim();
            if (answer.length() == 0 && hasDefault) {
                return defaultIndex;
            }
            try {
                int k = Integer.parseInt(answer);
                if (k >= 1 && k <= n) {
                    return k - 1;
                }
            } catch (NumberFormatException e) {
                // asked again below
            }
            out.println("Please enter a number from 1 to " + n + ".");
        }
    }

    public String promptAndGetValue(String prompt, boolean required) throws PreviousRequestException {
        while (true) {
            out.print(prompt + ": ");
            String answer = read(false);
            if (!required || answer.trim().length() > 0) {
                return answer;
            }
        }
    }

    public String promptAndGetValueWithDefaultValue(String prompt, String defaultValue) throws PreviousRequestException {
        out.print(prompt + " (DEFAULT: " + defaultValue + "): ");
        String answer = read(false);
        return answer.trim().length() == 0 ? defaultValue : answer;
    }

    public String promptAndGetValueWithEchoCharacter(String prompt, char echo) throws PreviousRequestException {
        out.print(prompt + ": ");
        return read(true);
    }
}
