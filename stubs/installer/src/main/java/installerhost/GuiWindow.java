/*
 * Stand-in installer host: the GUI installer window (GUIAccess). It shows one panel at a time
 * with Previous, Next and Cancel, and asks the panel before it moves on.
 */
package installerhost;

import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

class GuiWindow implements GUIAccess {

    static final String NEXT = "Next", PREVIOUS = "Previous", CANCEL = "Cancel";

    private final JFrame frame;
    private final JLabel title = new JLabel(" ");
    private final JLabel status = new JLabel(" ");
    private final JPanel content = new JPanel(new BorderLayout());
    private final JButton previous = new JButton(PREVIOUS);
    private final JButton next = new JButton(NEXT);
    private final JButton cancel = new JButton(CANCEL);
    private final BlockingQueue<String> choices = new LinkedBlockingQueue<String>();
    private CustomCodePanel shown;

    GuiWindow(String name) {
        frame = new JFrame(name);
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        title.setFont(title.getFont().deriveFont(Font.BOLD, 16f));
        title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
        previous.setName(PREVIOUS);
        next.setName(NEXT);
        cancel.setName(CANCEL);
        JPanel buttons = new JPanel(new BorderLayout());
        JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT));
        left.add(cancel);
        JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        right.add(previous);
        right.add(next);
        buttons.add(left, BorderLayout.WEST);
        buttons.add(status, BorderLayout.CENTER);
        buttons.add(right, BorderLayout.EAST);
        frame.getContentPane().add(title, BorderLayout.NORTH);
        frame.getContentPane().add(content, BorderLayout.CENTER);
        frame.getContentPane().add(buttons, BorderLayout.SOUTH);
        frame.setSize(new Dimension(640, 480));
        frame.setLocationRelativeTo(null);
        next.addActionListener(e -> {
            if (shown != null && shown.okToContinue()) {
                choices.add(NEXT);
            }
        });
        previous.addActionListener(e -> {
            if (shown != null && shown.okToGoPrevious()) {
                choices.add(PREVIOUS);
            }
        });
        cancel.addActionListener(e -> askCancel());
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (cancel.isEnabled()) {
                    askCancel();
                }
            }
        });
    }

    private void askCancel() {
        int answer = JOptionPane.showConfirmDialog(frame, "Do you really want to cancel the installation?", CANCEL,
                JOptionPane.YES_NO_OPTION);
        if (answer == JOptionPane.YES_OPTION) {
            choices.add(CANCEL);
        }
    }

    static void onEdt(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new IllegalStateException(t);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InstallationAborted(Installer.CANCEL_EXIT_CODE);
        }
    }

    /**
     * Shows the panel (setupUI first; false skips it) and waits for the user: NEXT, PREVIOUS or
     * CANCEL, or null when the panel was skipped.
     */
    String show(final CustomCodePanel panel, final boolean hasPrevious, final Runnable bind) {
        final boolean[] ok = new boolean[1];
        onEdt(() -> {
            shown = null;
            choices.clear();
            next.setEnabled(true);
            previous.setEnabled(hasPrevious);
            bind.run();
            ok[0] = panel.setupUI(Installer.current().proxy());
            if (!ok[0]) {
                return;
            }
            content.removeAll();
            content.add(panel, BorderLayout.CENTER);
            String t = panel.getTitle();
            title.setText(t == null || t.length() == 0 ? " " : t);
            status.setText(" ");
            frame.setVisible(true);
            frame.validate();
            frame.repaint();
            shown = panel;
            panel.panelIsDisplayed();
        });
        if (!ok[0]) {
            return null;
        }
        try {
            return choices.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return CANCEL;
        } finally {
            onEdt(() -> shown = null);
        }
    }

    void status(final String text) {
        onEdt(() -> {
            status.setText(text == null || text.length() == 0 ? " " : text);
            next.setEnabled(false);
            previous.setEnabled(false);
        });
    }

    void close() {
        onEdt(frame::dispose);
    }

    public Frame getFrame() {
        return frame;
    }

    public void setNextButtonEnabled(boolean enabled) {
        onEdt(() -> next.setEnabled(enabled));
    }

    public void setPreviousButtonEnabled(boolean enabled) {
        onEdt(() -> previous.setEnabled(enabled));
    }

    public void setExitButtonEnabled(boolean enabled) {
        onEdt(() -> cancel.setEnabled(enabled));
    }
}
