/*
 * Main application frame. The constructor builds the window and then schedules a one-time
 * background task for two seconds later. That task passes the header label to Check_Company,
 * renews the subscription against the menu bar and desktop pane, and loads preferences into the
 * static Preference.PREFERENCE_LIST. It then starts the Sync_Up push and the login-history job,
 * and finally opens MainWin through OpenFixed. Key bindings on the desktop pane handle Escape,
 * Ctrl+PageUp and F12, and closing the frame logs the user out and calls shutDownServer on a
 * Kanexon before the process exits.
 */
package peas;

import User.db.UserLogin_Save;

import app.http.crm.req.Check_Company;

import data.Kanexon;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import norveLor.ui.MainWin;

import menubar.MenuBar;

import preference.db.PreferenceLoader;
import preference.models.Preference;

import styles.FencyDesktopPanel;

import sync.push.LoginHistory;
import sync.push.Sync_Up;

import uiAction.win.WindowOpener;

public class MainWindow extends JFrame {

	/**
	 * Field initializers run before this body, including service and companyCheck declared further
	 * down, so both exist by the time the task is scheduled.
	 */
	public MainWindow() {

		initGui();

		// companyCheck runs once, after a 2-second delay, on the executor's single worker thread
		// rather than on the Swing event thread. initGui has already set the label, menu bar and
		// desktop pane that it uses.
		service.schedule(companyCheck, 2, TimeUnit.SECONDS);
	}

	/**
	 * Logs the current login out first and then shuts down through a new Kanexon. It is wired to
	 * both windowClosing and windowClosed.
	 */
	private void CloseWindow(WindowEvent e) {
		
		login.logoutSystem();
		
		new Kanexon().shutDownServer();
	}
	
	Runnable companyCheck = new Runnable() {

		@Override
		public void run() {
			
			LoadDefault();
			LoadNorveLor();
		}
	};

	private void LoadDefault() {
		
		Check_Company ccs = new Check_Company();
		ccs.Check(CompanyName);
		ccs.RenewSubscription(TopMenu,Jd);
		
		// Replaces the static, application-wide list. Code reading Preference.PREFERENCE_LIST sees
		// the loaded values only after this line runs, which comes before the sync jobs start.
		Preference.PREFERENCE_LIST = new PreferenceLoader().getPrefList();
		DataSynchronize();
	}
	
	private void DataSynchronize() {
		
		new Sync_Up().startPush();
		new LoginHistory().start();
	}
	
	private void LoadNorveLor(){
		new WindowOpener(Jd).OpenFixed(new MainWin());
	}

	private void initGui() {

		// With EXIT_ON_CLOSE, JFrame first runs the windowClosing listeners and then ends the JVM,
		// so CloseWindow's logout has already run by then.
		setDefaultCloseOperation(MainWindow.EXIT_ON_CLOSE);

		setExtendedState(MAXIMIZED_BOTH);

		setTitle("Tipple | 20.09.03 | A Billing and Management Information System for Wine Stores");

		// The icon must be on the classpath at /img/icon.png. If getResource returns null,
		// building the ImageIcon fails and the frame is never built.
		setIconImage(new ImageIcon(getClass().getResource("/img/icon.png")).getImage());

		
		addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {

				CloseWindow(e);
			}

			@Override
			public void windowClosed(WindowEvent e) {
				
				CloseWindow(e);
			}
		});

		Jd = new JDesktopPane();
		
		CompanyName = new JLabel("PLEASE SETUP COMPANY");
		CompanyName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		CompanyName.setOpaque(false);
		CompanyName.setForeground(Color.white);
		CompanyName.setBackground(new Color(0, 102, 102));
		CompanyName.setHorizontalAlignment(JLabel.CENTER);

		seperator = new JSeparator();

		SoftwareLogo = new JLabel();
		SoftwareLogo.setIcon(new ImageIcon(getClass().getResource("/img/pubapp.png")));
		SoftwareLogo.setOpaque(false);

		//****************************************************************************
		// Creating Main Menu
		//****************************************************************************

		TopMenu = new MenuBar(Jd);
		setJMenuBar(TopMenu);

		// Jd is the first child added to the content pane, and Swing paints earlier children over
		// later ones. It must therefore be non-opaque for the header panel, logo and
		// FencyDesktopPanel beneath it to show through.
		Jd.setOpaque(false);
		Jd.setBackground(new Color(0, 102, 102));

		//****************************************************************************
		// Shotcuts and Keyboard Handler
		//****************************************************************************
		
		// ESC to close
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);

		Action action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When no internal frame is selected, for example on an empty desktop, Escape does
				// nothing.
				if(Jd.getSelectedFrame()!=null){
				
					Jd.getSelectedFrame().doDefaultCloseAction();
				}
			}
		};
		
		// F12 opens the keyboard menu
		KeyStroke f12 = KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0, false);

		Action f12action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new WindowOpener(Jd).OpenFixed(new MainWin(true));
			}
		};
		
		// Ctrl+PageUp sends the first frame to the back
		KeyStroke ctrlPageUp = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.CTRL_DOWN_MASK, false);

		Action ctrlaction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JInternalFrame[] frames = Jd.getAllFrames();
				// Guards the empty desktop, where index 0 does not exist. After the move, focus
				// goes back to the selected frame so keys keep reaching it.
				if(frames.length>0){
					frames[0].moveToBack();
				}
				if(Jd.getSelectedFrame()!=null){
					Jd.getSelectedFrame().requestFocusInWindow();
				}
			}
		};
		
		//Stopping Tab Jump
		KeyStroke tabKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, false);
		
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes these bindings fire while focus is on the
		// desktop pane or anything inside it, such as a field in an internal frame.
		Jd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escape, "escape");
		Jd.getActionMap().put("escape", action);
		
		Jd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ctrlPageUp, "ctrlPageUp");
		Jd.getActionMap().put("ctrlPageUp", ctrlaction);
		
		// Tab is bound to the action key "none", which has no entry in the action map.
		Jd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(tabKey, "none");

		// OverRide Previous
		Jd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escape, "escape");
		Jd.getActionMap().put("escape", action);
		
		//F12 Shortcut
		Jd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(f12, "f12");
		Jd.getActionMap().put("f12",f12action);

		//****************************************************************************
		// layout Designing
		//****************************************************************************

		getContentPane().setLayout(new GridBagLayout());

		JPanel panel = new JPanel();
		panel.setBackground(new Color(0, 102, 102));
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints(0, // gridx
				0, // gridy
				1, // gridwidth
				3, // gridheight
				1.0, // weightx
				1.0, // weighty
				GridBagConstraints.CENTER, // alignment
				GridBagConstraints.BOTH, // fill
				new Insets(0, 0, 0, 0), // padding
				0, 0);

		// The desktop pane fills column 0 across rows 0 to 2 and takes all spare space. The header
		// panel, logo and FencyDesktopPanel are placed in the same cells, so they lie under it.
		getContentPane().add(Jd, gc);

		// 0,0----------------------

		gc = new GridBagConstraints(0, 0, // gridx gridy
				1, 1, // gridwidth gridheight
				1.0, 0.0, // weightx weighty
				GridBagConstraints.CENTER, // alignment
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(2, 2, 2, 2), // padding
				0, 0);

		panel.add(CompanyName, gc);

		gc = new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0);

		panel.add(seperator, gc);

		gc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0);

		getContentPane().add(panel, gc);

		// 0,1--------------------
		gc = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
				new Insets(10, 10, 10, 10), 0, 0);
		// The logo keeps its own size and sits in the bottom-right corner of row 1, with 10 pixels
		// of padding.
		getContentPane().add(SoftwareLogo, gc);

		JPanel panel2 = new FencyDesktopPanel();
		panel2.setLayout(new GridBagLayout());
		gc = new GridBagConstraints(0, 1, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0);
		getContentPane().add(panel2, gc);

		pack();
	}

	JDesktopPane Jd;
	public JLabel CompanyName;
	JLabel SoftwareLogo;
	JSeparator seperator;
	JMenuBar TopMenu;
	
	/**
	 * Single worker thread, used here only for the one delayed companyCheck run.
	 */
	ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

	UserLogin_Save login=new UserLogin_Save();
}
