package uiAction.focus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Enter in the field moves the focus to the next component.
 */
public class TField {

    JTextField field;

    public TField(JTextField field) {
        this.field = field;
    }

    /**
     * Each call adds one more listener, so two calls with different targets make Enter request
     * focus for both.
     */
    public void moveTo(final JComponent next) {
        field.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                next.requestFocusInWindow();
            }
        });
    }
}
