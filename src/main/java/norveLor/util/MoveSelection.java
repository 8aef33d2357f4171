/*
 * Drives keyboard selection over labels inside an internal frame and highlights one label at a
 * time. Callers set the labels and their panel, then call setKeyes, which binds the arrow keys and
 * Enter on the frame and paints the first highlight. Up and down step through the array with
 * wraparound. Left and right jump between the two halves, which act as columns. Enter hands
 * control to the KeyEnter callback, which can read getCurrentSelection.
 */
package norveLor.util;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MoveSelection implements KeyList {
	
	JInternalFrame frame;
	JPanel LabelHolder;
	JLabel labels[];
	int lblCount = 0;
	int rowCount = 0;
	int current = 0;
	KeyEnter keyEnter;
	
	public MoveSelection(JInternalFrame frame, KeyEnter key) {
		this.frame = frame;
		this.keyEnter = key;
	}
	
	InputMap iMap;
	ActionMap aMap;
	
	/**
	 * setLabels and setLabelHolder must run first because select reads both; an empty label array
	 * makes select throw at index 0.
	 */
	public void setKeyes() {
		frame.getInputMap(WHEN_IN_FOCUS).put(KEY_UP, str_up);
		frame.getActionMap().put(str_up, action_up);
		
		frame.getInputMap(WHEN_IN_FOCUS).put(KEY_DOWN, str_down);
		frame.getActionMap().put(str_down, action_down);
		
		frame.getInputMap(WHEN_IN_FOCUS).put(KEY_LEFT, str_left);
		frame.getActionMap().put(str_left, action_left);
		
		frame.getInputMap(WHEN_IN_FOCUS).put(KEY_RIGHT, str_right);
		frame.getActionMap().put(str_right, action_right);
		
		frame.getInputMap(WHEN_IN_FOCUS).put(KEY_ENTER, str_enter);
		frame.getActionMap().put(str_enter, action_enter);
		
		select();
	}
	
	
	
	private void select() {
		// Only an opaque label paints its background, so clearing every label and then setting one
		// leaves a single grey highlight.
		for (int i = 0; i < labels.length; i++) {
			labels[i].setOpaque(false);
		}
		labels[current].setOpaque(true);
		labels[current].setBackground(Color.lightGray);
		LabelHolder.repaint();
		System.out.println("Current Selection: "+current);
	}
	
	Action action_up = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			current = current==0? labels.length-1 :  current-1; 
			select();
		}
	};
	
	Action action_down = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			current = current==labels.length-1? 0 :  current+1; 
			select();
		}
	};
	
	Action action_left = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// With 6 labels rowCount is 3, so index 1 jumps to 4 and index 4 jumps back to 1, for
			// both left and right.
			current = current < rowCount? current+rowCount :  current-rowCount; 
			select();
		}
	};
	
	Action action_right = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			current = current >= rowCount? current-rowCount :  current+rowCount; 
			select();
		}
	};
	
	Action action_enter = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			keyEnter.onEnterPress();
		}
	};

	public MoveSelection setLabels(JLabel[] labels) {
		this.labels = labels;
		this.lblCount = labels.length;
		// Uses integer halving, so with 5 labels rowCount is 2 and index 4 moves sideways to 2.
		this.rowCount = lblCount/2;
		return this;
	}

	public MoveSelection setLabelHolder(JPanel parent) {
		this.LabelHolder = parent;
		return this;
	}
	
	public int getCurrentSelection() {
		return this.current;
	}
}
