/*
 * Shared key strokes, a binding condition and action-map names used to register keyboard actions
 * on Swing components.
 */
package norveLor.util;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public interface KeyList {
	/**
	 * A false last argument makes each stroke match the key press rather than the release.
	 */
	public static final KeyStroke KEY_UP = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false);
	public static final KeyStroke KEY_DOWN = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false);
	public static final KeyStroke KEY_LEFT = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, false);
	public static final KeyStroke KEY_RIGHT = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, false);
	public static final KeyStroke KEY_ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
	public static final KeyStroke KEY_ESCAPE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
	
	/**
	 * Bindings under this condition fire while the component or any descendant has focus.
	 */
	public static final int WHEN_IN_FOCUS = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
	
	/**
	 * Each name links an InputMap entry to its ActionMap entry, so both maps must use the same
	 * name.
	 */
	public static final String str_esc = "Escape";
	public static final String str_enter = "Enter";
	public static final String str_up = "Up";
	public static final String str_down = "Down";
	public static final String str_left = "Left";
	public static final String str_right = "Right";
}
