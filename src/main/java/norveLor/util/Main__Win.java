/*
 * Wraps an internal frame to set its background and to make Escape optionally close it.
 */
package norveLor.util;

import conf.Application;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

import uiAction.win.WinKeys;

public class Main__Win {
	JInternalFrame frame;

	public Main__Win(JInternalFrame frame) {
		this.frame = frame;
	}
	
	public void initGui() { 
		frame.setBackground(Application.FRAME_TRANSPARENT); 
	}
	
	/**
	 * Escape is bound whatever the flag says: with true the action calls the frame's default close
	 * action, and with false it runs but does nothing.
	 */
	public void removeEscape(boolean remove)	{
		new WinKeys(frame)
		.setKey(KeyEvent.VK_ESCAPE, "ESC")
		.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(remove)
					frame.doDefaultCloseAction();
			} });
	}
}
