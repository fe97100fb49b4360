/*
 * Shows an AWT window for editing the connection settings kept in dtoc.ini: server, user id,
 * password, port and mode. The constructor builds the form and fills the five fields from
 * DataLoad, and start sizes and shows it. Save rereads the eight screen settings from the file and
 * writes them, together with the edited fields, through DataSave, then exits with status 0. Cancel
 * or closing the window exits with status 1 without writing.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class dtocid extends Frame
    implements WindowListener,ActionListener{

  /**
   * These indices select entries of DataLoad.propname, so their order must stay in step with that
   * array.
   */
  private static final int PROP_SERVER		= 0;
  private static final int PROP_USERID		= 1;
  private static final int PROP_PASSWD		= 2;
  private static final int PROP_LOGON_PORT		= 3;
  private static final int PROP_MODE          = 4; 
  private static final int PROP_GUEST_SCREEN_WIDTH  = 5;
  private static final int PROP_GUEST_SCREEN_HEIGHT = 6;
  private static final int PROP_GUEST_OFFSCREEN_WIDTH  = 7;
  private static final int PROP_GUEST_OFFSCREEN_HEIGHT = 8;
  private static final int PROP_GUEST_X = 9;
  private static final int PROP_GUEST_Y = 10;
  private static final int PROP_GUEST_SCROLL_X = 11;
  private static final int PROP_GUEST_SCROLL_Y = 12;
	TextField	server;
  TextField     userid;
  TextField     passwd;
	Label					serverL;
	Label					useridL;
	Label					passwdL;
	Panel					serverP;
	Panel					useridP;
	Panel					passwdP;
  TextField     port;
  TextField     width;
  TextField     height;
	TextField			offwidth;
	TextField			offheight;
	TextField			orgx;
	TextField			orgy;
	TextField			scrollx;
	TextField			scrolly;
	TextField			mode;
	Label         portL;
	Label					widthL;
	Label					heightL;
	Label					offwidthL;
	Label					offheightL;
	Label					orgxL;
	Label					orgyL;
	Label					scrollxL;
	Label					scrollyL;
	Label					modeL;
	Panel         portP;
	Panel					widthP;
	Panel					heightP;
	Panel					offwidthP;
	Panel					offheightP;
	Panel					orgxP;
	Panel					orgyP;
	Panel					scrollxP;
	Panel					scrollyP;
	Panel					modeP;
  Panel         inputP;

	Panel					buttonP;
  Panel         jointP1;
  Panel         jointP2;
  Panel         p1;
  Panel         p2;
  Panel         p3;
  Panel         p4;
  Panel         p5;
  Panel					p6;
  Panel					p7;
  Panel					p8;
  Panel					p9;
  Panel					p10;
  Panel					p11;
  Panel					p12;
  Panel					p13;
  Button        save;
  Button        cancel;
  Scrollbar			scrollbar;
	ScrollPane		scrollpane;
  
  private mriid mri;

  public dtocid(){
    super("dtocid");
    mri = new mriid();
    addWindowListener(this);
    setLayout(new BorderLayout());

    serverL = new Label(mriid.strServer);
    useridL = new Label(mriid.strUserid);
    passwdL = new Label(mriid.strPasswd);
    portL = new Label(mriid.strPort);
		modeL = new Label(mriid.strMode);

    p1 = new Panel();
    p2 = new Panel();
    p3 = new Panel();
    p4 = new Panel();
		p5 = new Panel();
    
    p1.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p3.setLayout(new FlowLayout(FlowLayout.LEFT));
    p4.setLayout(new FlowLayout(FlowLayout.RIGHT));
		p5.setLayout(new FlowLayout(FlowLayout.RIGHT));

    p1.add(serverL);
    p2.add(useridL);
    p3.add(passwdL);
    p4.add(portL);
		p5.add(modeL);

    server = new TextField(25);
    userid = new TextField(25);
    passwd = new TextField(25);
    port = new TextField(10);
		mode = new TextField(10);

    serverP = new Panel();
    serverP.setLayout(new FlowLayout(FlowLayout.LEFT));
    serverP.add(server);
    useridP = new Panel();
    useridP.setLayout(new FlowLayout(FlowLayout.LEFT));
    useridP.add(userid);
    passwdP = new Panel();
    passwdP.setLayout(new FlowLayout(FlowLayout.LEFT));
    passwdP.add(passwd);
    portP = new Panel();
    portP.setLayout(new FlowLayout(FlowLayout.LEFT));
    portP.add(port);
    modeP = new Panel();
    modeP.setLayout(new FlowLayout(FlowLayout.LEFT));
    modeP.add(mode);
    
		// The form sits inside a scroll pane whose scrollbars are always shown, so it stays
		// reachable in the small 240 by 240 window that start sets.
		scrollpane =new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
		add(scrollpane);

    jointP1 = new Panel();
    // Six rows alternate a label row with its field row for server, user id and password.
    jointP1.setLayout(new GridLayout(6, 1));
    jointP1.add(p1);
    jointP1.add(serverP);
    jointP1.add(p2);
    jointP1.add(useridP);
    jointP1.add(p3);
    jointP1.add(passwdP);

    jointP2 = new Panel();
    // Two by two grid pairing the right-aligned Port and Mode labels with their fields on the same
    // row.
    jointP2.setLayout(new GridLayout(2, 2));
    jointP2.add(p4);
    jointP2.add(portP);
		jointP2.add(p5);
    jointP2.add(modeP);

    inputP = new Panel();
    inputP.setLayout(new BorderLayout());
    inputP.add(jointP1, BorderLayout.NORTH);
    inputP.add(jointP2, BorderLayout.CENTER);

    buttonP = new Panel();
    save = new Button(mriid.strSave);
    cancel = new Button(mriid.strCancel);
    buttonP.add(save);
    buttonP.add(cancel);
    inputP.add(buttonP, BorderLayout.SOUTH);
		scrollpane.add(inputP);

    save.addActionListener(this);
    cancel.addActionListener(this);

		// The password field shows each typed character as an asterisk, while its text, and so the
		// saved value, stays what was typed.
		passwd.setEchoChar('*');
    // Settings missing from dtoc.ini show the DataLoad defaults, e.g. an empty server and port
    // 25345.
    DataLoad dt = new DataLoad();
    server.setText(dt.input(PROP_SERVER));
    userid.setText(dt.input(PROP_USERID));
    passwd.setText(dt.input(PROP_PASSWD));
    port.setText(dt.input(PROP_LOGON_PORT));	
    mode.setText(dt.input(PROP_MODE));	
  }

  /**
   * Must follow construction; the title set here replaces the one passed to the superclass
   * constructor.
   */
  public void start(){
    this.setTitle("Desktop On-Call");
    this.setSize(240, 240);
    this.setVisible(true);
  }

  public void windowClosing(WindowEvent evt){
    dispose();
    System.exit(1);
  }
  /**
   * Empty bodies satisfy the WindowListener interface, since only window closing is acted on.
   */
  public void windowClosed(WindowEvent evt){
   
  }
  public void windowOpened(WindowEvent evt){

  }
  public void windowIconified(WindowEvent evt){

  }
  public void windowDeiconified(WindowEvent evt){

  }
  public void windowActivated(WindowEvent evt){

  }
  public void windowDeactivated(WindowEvent evt){

  }

  /**
   * Identifies the pressed button by comparing the event source with the two Button references.
   */
  public void actionPerformed(ActionEvent evt){
		if (save == evt.getSource()){
			// The stored screen values are read while the DataSave arguments are built, before
			// output truncates the file, so they survive the save unchanged.
			DataLoad dt = new DataLoad();
			
			// screen properties are not editable here; keep the stored values
			DataSave dts = new DataSave(
				server.getText(),
				userid.getText(),
				passwd.getText(),
				port.getText(),
				mode.getText(),
				dt.input(PROP_GUEST_SCREEN_WIDTH),
				dt.input(PROP_GUEST_SCREEN_HEIGHT),
				dt.input(PROP_GUEST_OFFSCREEN_WIDTH),
				dt.input(PROP_GUEST_OFFSCREEN_HEIGHT),
				dt.input(PROP_GUEST_X),
				dt.input(PROP_GUEST_Y), 
				dt.input(PROP_GUEST_SCROLL_X), 
				dt.input(PROP_GUEST_SCROLL_Y)
			);
			
			// On a write failure the window stays open, so the user can try again.
			if (!dts.output()) return;

			dispose();
			// Exit status 0 marks a successful save, while the cancel and close paths use 1.
			System.exit(0);
		}
		else if (cancel == evt.getSource()){
			dispose();
			System.exit(1);
		}
  }
  /**
   * Builds the form, which already loads the settings, then shows it.
   */
  public static void main(String args[]){
      dtocid dtocsetting = new dtocid();
      dtocsetting.start();
  }
}
