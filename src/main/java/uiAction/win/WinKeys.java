package uiAction.win;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;

/**
 * Binds one key to an action while the frame or anything in it has focus.
 */
public class WinKeys {

    JInternalFrame frame;
    String name;

    public WinKeys(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * A bare key with no modifiers, fired on press; the name is kept so that the next setAction
     * binds under it.
     */
    public WinKeys setKey(int keyCode, String name) {
        this.name = name;
        frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(keyCode, 0, false), name);
        return this;
    }

    /**
     * Uses the name from the last setKey, so setKey must come first.
     */
    public void setAction(Action action) {
        frame.getActionMap().put(name, action);
    }
}
