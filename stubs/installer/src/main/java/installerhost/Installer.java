/*
 * Stand-in installer host: plays the installer that runs the project's custom code. It reads an
 * install sequence (a text file, one step a line) and runs it in console, GUI or silent mode,
 * with one store of installer variables and the host services the steps ask for.
 *
 * Usage: Installer [-i console|gui|silent] [-uninstall] [-f response.properties] [NAME=VALUE ...]
 *                  [sequence file | step ...]
 * Without a sequence file or steps the shipped sequence (installerhost/install.sequence) is run;
 * each step argument is one sequence line. Beside it ship fixpack.sequence (an update of an
 * installation) and uninstall.sequence (run with -uninstall).
 *
 * Sequence lines (blank lines and lines starting with # are skipped):
 *   NAME=VALUE                 sets a variable before the run ($NAME$ in values is resolved late)
 *   if NAME=VALUE <step>       runs the step only when $NAME$ is VALUE (NAME!=VALUE: when it is not)
 *   set NAME=VALUE             a step that sets a variable when it is reached ($NAME$ in VALUE
 *                              resolved then, so a value can grow: set L=$L$,item)
 *   echo <text>                a step that prints the text, its $NAME$ substituted
 *   Class [Class ...] [P=V ...] a step; of the classes the one fitting the mode runs: a console
 *                              step (CustomCodeConsoleAction) in console mode, a panel
 *                              (CustomCodePanel) in GUI mode, an action (CustomCodeAction) or a
 *                              solution-install custom action (its bean parameters P set to V) in
 *                              every mode
 *   ant <build file>           a deployment step: the default target of an Ant build file, run by
 *                              the project's AntTaskRunner with the installer variables as properties
 * Disk-space check: when IAGLOBAL_DISK_SPACE_CHECK_REQUIRED (MB) is set, each action of an install
 * is preceded by IAGLOBAL_DISK_SPACE_CHECK_AVAILABLE (MB free on the file system that holds
 * $USER_INSTALL_DIR$) and IAGLOBAL_DISK_SPACE_CHECK_OK (available >= required).
 * Exit code: 0, the code given to abortInstallation, 4 when the user cancels, 1 when a step failed.
 */
package installerhost;

import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;
import com.ibm.ac.si.ap.action.JavaCustomActionInterface;
import com.ibm.tsiem.mdv.ia.panel.CustomPanel;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.priv.InstallConsole;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.GUIAccess;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.PreviousRequestException;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Installer {

    public enum Mode {
        CONSOLE, GUI, SILENT
    }

    /** Exit code when the user cancels, the same the project's console dialogs use. */
    public static final int CANCEL_EXIT_CODE = 4;
    /** Exit code when a step failed with an exception. */
    public static final int STEP_FAILED_EXIT_CODE = 1;

    private static final Logger LOG = Logger.getLogger("installer");
    /** The project's runner of Ant build files (027_install), which the ant step hands on to. */
    private static final String ANT_RUNNER = "com.ibm.tivoli.tip.install.AntTaskRunner";
    private static final Pattern VARIABLE = Pattern.compile("\\$([A-Za-z_][A-Za-z0-9_.]*)\\$");
    private static volatile Installer current;

    private final Mode mode;
    private final boolean uninstall;
    private final PrintStream out;
    private final Map<String, Object> variables = new LinkedHashMap<String, Object>();
    private final Proxy proxy = new Proxy();
    private final ConsoleIO console;
    private GuiWindow window;
    private boolean failed;

    public Installer(Mode mode, boolean uninstall, InputStream in, PrintStream out) {
        this.mode = mode;
        this.uninstall = uninstall;
        this.out = out;
        this.console = new ConsoleIO(new BufferedReader(new InputStreamReader(in, Charset.defaultCharset())), out,
                in == System.in);
        boolean windows = System.getProperty("os.name", "").startsWith("Windows");
        setVariable("INSTALLER_UI", mode == Mode.GUI ? "SWING" : mode.name());
        setVariable("INSTALLER_LOCALE", Locale.getDefault().getLanguage());
        setVariable("INSTALLER_LAUNCH_DIR", System.getProperty("user.dir"));
        setVariable("TEMP_DIR", System.getProperty("java.io.tmpdir"));
        setVariable("PROGRAMS_DIR", windows ? System.getenv("ProgramFiles") : "/opt");
        setVariable("WIN_WINDOWS", windows ? System.getenv("SystemRoot") : "");
    }

    /** The installer running now, or null. */
    public static Installer current() {
        return current;
    }

    public static void main(String[] args) throws IOException {
        if (System.getProperty("java.util.logging.config.file") == null) {
            InputStream conf = Installer.class.getResourceAsStream("logging.properties");
            LogManager.getLogManager().readConfiguration(conf);
            conf.close();
        }
        System.exit(run(args, System.in, System.out));
    }

    /** Runs the installer with command-line arguments and returns its exit code. */
    public static int run(String[] args, InputStream in, PrintStream out) throws IOException {
        Mode mode = Mode.GUI;
        boolean uninstall = false;
        List<String> presets = new ArrayList<String>();
        List<String> positional = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-i") && i + 1 < args.length) {
                mode = Mode.valueOf(args[++i].toUpperCase(Locale.ENGLISH).replace("SWING", "GUI"));
            } else if (args[i].equals("-uninstall")) {
                uninstall = true;
            } else if (args[i].equals("-f") && i + 1 < args.length) {
                Properties p = new Properties();
                InputStream r = new FileInputStream(args[++i]);
                p.load(r);
                r.close();
                for (String k : p.stringPropertyNames()) {
                    presets.add(k + "=" + p.getProperty(k));
                }
            } else if (args[i].matches("[^\\s=-][^\\s=]*=.*")) {
                presets.add(args[i]);
            } else if (!args[i].startsWith("-")) {
                positional.add(args[i]);
            } else {
                out.println("Usage: Installer [-i console|gui|silent] [-uninstall] [-f response.properties] "
                        + "[NAME=VALUE ...] [sequence file | step ...]");
                return STEP_FAILED_EXIT_CODE;
            }
        }
        List<String> lines = positional.isEmpty() ? readLines(Installer.class.getResourceAsStream("install.sequence"))
                : positional.size() == 1 && new File(positional.get(0)).isFile()
                        ? readLines(new FileInputStream(positional.get(0))) : positional;
        lines.addAll(presets);
        return new Installer(mode, uninstall, in, out).run(lines);
    }

    private static List<String> readLines(InputStream in) throws IOException {
        List<String> lines = new ArrayList<String>();
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            for (String l = r.readLine(); l != null; l = r.readLine()) {
                lines.add(l);
            }
        } finally {
            r.close();
        }
        return lines;
    }

    /** Runs the sequence lines and returns the exit code. */
    public int run(List<String> lines) {
        List<Step> steps = new ArrayList<Step>();
        try {
            for (String line : lines) {
                String l = line.trim();
                if (l.length() == 0 || l.startsWith("#")) {
                    continue;
                }
                String[] words = l.split("\\s+");
                int eq = l.indexOf('=');
                if (words[0].indexOf('=') > 0) {
                    setVariable(l.substring(0, eq), l.substring(eq + 1));
                } else {
                    steps.add(new Step(words, l));
                }
            }
        } catch (ReflectiveOperationException e) {
            out.println("Cannot load the step " + e.getMessage());
            return STEP_FAILED_EXIT_CODE;
        }
        current = this;
        COIWrapperPluginImpl.load(this);
        try {
            if (mode == Mode.GUI) {
                window = new GuiWindow(uninstall ? "Uninstaller" : "Installer");
                CustomPanel.gui = window;
            }
            runSteps(steps);
            out.println(failed ? "The " + (uninstall ? "uninstallation" : "installation") + " ended with errors."
                    : (uninstall ? "Uninstallation" : "Installation") + " complete.");
            return failed ? STEP_FAILED_EXIT_CODE : 0;
        } catch (InstallationAborted e) {
            out.println(e.getMessage() + ".");
            return e.getExitCode();
        } finally {
            if (window != null) {
                window.close();
                CustomPanel.gui = null;
            }
        }
    }

    private void runSteps(List<Step> steps) {
        Deque<Integer> shown = new ArrayDeque<Integer>();
        int i = 0;
        while (i < steps.size()) {
            Step step = steps.get(i);
            Object target = step.holds() ? step.pick() : null;
            if (target instanceof CustomCodePanel || target instanceof CustomCodeConsoleAction) {
                String choice = target instanceof CustomCodePanel
                        ? window.show((CustomCodePanel) target, !shown.isEmpty(), () -> PanelBinder.bind(proxy))
                        : showConsole((CustomCodeConsoleAction) target);
                if (GuiWindow.CANCEL.equals(choice)) {
                    throw new InstallationAborted(CANCEL_EXIT_CODE);
                }
                if (GuiWindow.PREVIOUS.equals(choice)) {
                    if (!shown.isEmpty()) {
                        i = shown.pop();
                    }
                    continue;
                }
                if (choice != null) {
                    shown.push(i);
                }
            } else if (target != null) {
                try {
                    runAction(target, step);
                } catch (InstallationAborted e) {
                    throw e;
                } catch (Exception e) {
                    failed = true;
                    out.println("The step " + step + " failed: " + e);
                    LOG.log(Level.SEVERE, "The step " + step + " failed", e);
                }
            }
            i++;
        }
    }

    private String showConsole(CustomCodeConsoleAction step) {
        ConsoleBinder.bind(proxy);
        if (!step.setup()) {
            return null;
        }
        String title = step.getTitle();
        out.println();
        out.println("===============================================================================");
        out.println(title == null ? "" : title);
        out.println("-------------------------------------------------------------------------------");
        try {
            step.executeConsoleAction();
            return GuiWindow.NEXT;
        } catch (PreviousRequestException e) {
            return GuiWindow.PREVIOUS;
        }
    }

    private void runAction(Object target, Step step) throws Exception {
        if (target instanceof CustomCodeAction) {
            CustomCodeAction action = (CustomCodeAction) target;
            String status = uninstall ? action.getUninstallStatusMessage() : action.getInstallStatusMessage();
            if (status != null && status.length() > 0) {
                progress(status);
            }
            if (uninstall) {
                action.uninstall(proxy);
            } else {
                checkDiskSpace();
                action.install(proxy);
            }
        } else if (target instanceof JavaCustomActionInterface) {
            for (String param : step.params) {
                int eq = param.indexOf('=');
                String name = param.substring(0, eq);
                Method setter = target.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                        String.class);
                setter.invoke(target, substitute(param.substring(eq + 1)));
            }
            ((JavaCustomActionInterface) target).execute();
        } else if (step.echo != null) {
            out.println(substitute(step.echo));
        } else if (step.set != null) {
            int eq = step.set.indexOf('=');
            setVariable(step.set.substring(0, eq).trim(), substitute(step.set.substring(eq + 1).trim()));
        } else {
            Object runner = Class.forName(ANT_RUNNER).getMethod("getInstance").invoke(null);
            runner.getClass().getMethod("execute", String.class).invoke(runner, substitute(step.params.get(0)));
        }
    }

    /** The installer's disk-space check (see the top of this file). */
    private void checkDiskSpace() throws ServiceException {
        String required = substitute("$IAGLOBAL_DISK_SPACE_CHECK_REQUIRED$").trim();
        if (required.length() == 0) {
            return;
        }
        String dir = FileUtils.canonizePath(substitute("$USER_INSTALL_DIR$"));
        long available = FILES.getPartitionFreeSpace(FILES.getPartitionName(dir, FILES.getPartitionNames())) / (1024 * 1024);
        setVariable("IAGLOBAL_DISK_SPACE_CHECK_AVAILABLE", String.valueOf(available));
        setVariable("IAGLOBAL_DISK_SPACE_CHECK_OK", String.valueOf(available >= Long.parseLong(required)));
    }

    /** Shows the progress of a step: on the console, and in the window's status line. */
    public void progress(String message) {
        out.println(message);
        if (window != null) {
            window.status(message);
        }
    }

    // ---- the variable store

    private static String bare(String name) {
        if (name.length() >= 2 && name.startsWith("$") && name.endsWith("$")) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }

    public Object getVariable(String name) {
        String n = bare(name);
        synchronized (variables) {
            if (variables.containsKey(n)) {
                return variables.get(n);
            }
        }
        return n.startsWith("prop.") ? System.getProperty(n.substring(5)) : null;
    }

    public Object setVariable(String name, Object value) {
        synchronized (variables) {
            return variables.put(bare(name), value);
        }
    }

    /** Replaces each $NAME$ by its value (values are substituted in turn); unset gives "". */
    public String substitute(String text) {
        return substitute(text, 0);
    }

    private String substitute(String text, int depth) {
        if (text == null) {
            return "";
        }
        Matcher m = VARIABLE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Object v = getVariable(m.group(1));
            String s = v == null ? "" : depth < 8 ? substitute(v.toString(), depth + 1) : v.toString();
            m.appendReplacement(sb, Matcher.quoteReplacement(s));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Every variable set, by name, with its substituted text. */
    public Map<String, String> getVariablesAsText() {
        Map<String, String> result = new LinkedHashMap<String, String>();
        List<String> names;
        synchronized (variables) {
            names = new ArrayList<String>(variables.keySet());
        }
        for (String n : names) {
            result.put(n, substitute("$" + n + "$"));
        }
        return result;
    }

    CustomCodePanelProxy proxy() {
        return proxy;
    }

    // ---- steps

    private final class Step {
        final List<Class<?>> classes = new ArrayList<Class<?>>();
        final List<String> params = new ArrayList<String>();
        final String text;
        String condition;
        String set;
        String echo;
        Object[] instances;

        Step(String[] words, String line) throws ReflectiveOperationException {
            text = line;
            int first = 0;
            if (words[0].equals("if") && words.length > 2) {
                condition = words[1];
                first = 2;
            }
            if (words[first].equals("set") && line.indexOf('=') > 0) {
                set = line.substring(line.indexOf("set") + 3).trim();
                return;
            }
            if (words[first].equals("echo")) {
                echo = line.substring(line.indexOf("echo") + 4).trim();
                return;
            }
            boolean ant = words[first].equals("ant");
            for (int i = ant ? first + 1 : first; i < words.length; i++) {
                if (ant || words[i].indexOf('=') > 0) {
                    params.add(words[i]);
                } else {
                    classes.add(Class.forName(words[i]));
                }
            }
            if (ant && params.size() != 1) {
                throw new ClassNotFoundException(text + ": ant takes one build file");
            }
            instances = new Object[classes.size()];
        }

        /** True without a condition, or when $NAME$ equals (NAME=VALUE) or differs from (NAME!=VALUE) VALUE. */
        boolean holds() {
            if (condition == null) {
                return true;
            }
            boolean not = condition.contains("!=");
            int eq = condition.indexOf(not ? "!=" : "=");
            String value = substitute("$" + condition.substring(0, eq) + "$");
            return value.equals(condition.substring(eq + (not ? 2 : 1))) != not;
        }

        /** The object that runs in this mode (made once), the step itself for Ant, or null. */
        Object pick() {
            if (classes.isEmpty()) {
                return this;
            }
            for (Class<?> kind : mode == Mode.CONSOLE ? Arrays.asList(CustomCodeConsoleAction.class, Object.class)
                    : mode == Mode.GUI ? Arrays.asList(CustomCodePanel.class, Object.class)
                            : Arrays.<Class<?>>asList(Object.class)) {
                for (int i = 0; i < classes.size(); i++) {
                    Class<?> c = classes.get(i);
                    boolean action = CustomCodeAction.class.isAssignableFrom(c)
                            || JavaCustomActionInterface.class.isAssignableFrom(c);
                    if (kind == Object.class ? action : kind.isAssignableFrom(c)) {
                        if (instances[i] == null) {
                            try {
                                instances[i] = c.getDeclaredConstructor().newInstance();
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException("Cannot create " + c.getName(), e);
                            }
                        }
                        return instances[i];
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** Sets the proxy field of the console steps. */
    private abstract static class ConsoleBinder extends InstallConsole {
        static void bind(CustomCodeConsoleProxy p) {
            cccp = p;
        }
    }

    /** Sets the proxy field of the GUI panels. */
    private abstract static class PanelBinder extends CustomCodePanel {
        static void bind(CustomCodePanelProxy p) {
            customCodePanelProxy = p;
        }
    }

    // ---- the proxy and the host services

    private final class Proxy implements InstallerProxy, UninstallerProxy, CustomCodePanelProxy, CustomCodeConsoleProxy {

        public Object getVariable(String name) {
            return Installer.this.getVariable(name);
        }

        public Object setVariable(String name, Object value) {
            return Installer.this.setVariable(name, value);
        }

        public String substitute(String text) {
            return Installer.this.substitute(text);
        }

        public Object getService(Class<?> service) {
            if (service == CustomError.class) {
                return new LogEntry();
            }
            if (service == SecurityService.class) {
                return SECURITY;
            }
            if (service == FileService.class) {
                return FILES;
            }
            if (service == GUIAccess.class) {
                return window;
            }
            if (service == ConsoleUtils.class) {
                return mode == Mode.CONSOLE ? console : null;
            }
            return null;
        }

        public void abortInstallation(int exitCode) {
            throw new InstallationAborted(exitCode);
        }
    }

    /** An entry of the installer log (the logger "installer"). */
    private static final class LogEntry implements CustomError {
        private final StringBuilder text = new StringBuilder();
        private boolean error;

        private void add(String s) {
            if (text.length() > 0) {
                text.append(" | ");
            }
            text.append(s);
        }

        public void appendMessage(String message) {
            add(message);
        }

        public void appendError(String message, int code) {
            error = true;
            add(message + " (error " + code + ")");
        }

        public void setLogDescription(String description) {
            add(description);
        }

        public void setRemedialText(String remedy) {
            add(remedy);
        }

        /**
         * Writes the joined pieces, separated by " | ", to the java.util.logging logger named
         * installer: at SEVERE once appendError was called, otherwise at INFO. It then clears the
         * text and the error flag, so one entry can be logged again. InstallAnywhere writes a
         * CustomError to its installation log instead.
         */
        public void log() {
            LOG.log(error ? Level.SEVERE : Level.INFO, text.toString());
            text.setLength(0);
            error = false;
        }
    }

    private static final SecurityService SECURITY = new SecurityService() {
        // Throws a ServiceException on any system whose file separator is not a slash, so Windows
        // never gets an answer. On Unix it checks only whether the user.name property is root, not
        // the user's privileges. The InstallShield security service also answers on Windows.
        public boolean isCurrentUserAdmin() throws ServiceException {
            if (File.separatorChar != '/') {
                throw new ServiceException("The administrator check needs a Unix system");
            }
            return "root".equals(System.getProperty("user.name"));
        }
    };

    private static final FileService FILES = new FileService() {
        public String[] getPartitionNames() throws ServiceException {
            List<String> names = new ArrayList<String>();
            File mounts = new File("/proc/mounts");
            try {
                if (mounts.canRead()) {
                    for (String line : Files.readAllLines(mounts.toPath(), Charset.defaultCharset())) {
                        String[] f = line.split(" ");
                        if (f.length > 1) {
                            names.add(f[1].replace("\\040", " "));
                        }
                    }
                }
            } catch (IOException e) {
                throw new ServiceException(e.toString());
            }
            if (names.isEmpty()) {
                for (File root : File.listRoots()) {
                    names.add(root.getPath());
                }
            }
            return names.toArray(new String[0]);
        }

        public String getPartitionName(String path, String[] partitions) throws ServiceException {
            String best = null;
            for (String p : partitions) {
                String prefix = p.endsWith(File.separator) ? p : p + File.separator;
                if ((path.equals(p) || path.startsWith(prefix)) && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            if (best == null) {
                throw new ServiceException("No partition holds " + path);
            }
            return best;
        }

        public long getPartitionFreeSpace(String partition) throws ServiceException {
            File f = new File(partition);
            if (!f.exists()) {
                throw new ServiceException("No partition " + partition);
            }
            return f.getUsableSpace();
        }
    };
}
