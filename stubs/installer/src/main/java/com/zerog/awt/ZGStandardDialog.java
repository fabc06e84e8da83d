/* Stand-in for the InstallAnywhere dialog: a message box with one default button. */
package com.zerog.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ZGStandardDialog extends Dialog {

    private final Button defaultButton = new Button("OK");
    private int lastButtonPressed = 0;

    /** A box showing label and, below it, text; the title is set with setTitle. */
    public ZGStandardDialog(Frame owner, String label, String text) {
        this(owner, "", label, text);
    }

    public ZGStandardDialog(Frame owner, String title, String label, String text) {
        super(owner, title);
        setLayout(new BorderLayout());
        String body = text == null || text.length() == 0 ? label : label + "\n\n" + text;
        TextArea area = new TextArea(body, 6, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
        area.setEditable(false);
        add(area, BorderLayout.CENTER);
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(defaultButton);
        add(buttons, BorderLayout.SOUTH);
        defaultButton.addActionListener(e -> {
            lastButtonPressed = 1;
            setVisible(false);
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        pack();
        setLocationRelativeTo(owner);
    }

    public void setDefaultButtonLabel(String label) {
        defaultButton.setLabel(label);
        pack();
    }

    /** 1 when the default button closed the box, 0 when the window was closed. */
    public int getLastButtonPressed() {
        return lastButtonPressed;
    }
}
