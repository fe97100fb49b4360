/*
 * Exercises the dtocid window against a dtoc.ini written fresh before each test: each test builds
 * the window through open, then reads its fields, presses a button or closes it. A replacement
 * SecurityManager turns System.exit into a SecurityException so endsProgram can check the exit
 * status. tearDown then restores the previous manager, disposes the window and deletes the file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The window's jobs, each through the real dtocid as main makes it, against dtoc.ini
// in the working directory (Surefire runs the tests in target/scratch).
public class dtocidTest{
	/**
	 * Relative path, so it resolves against the working directory the tests run in.
	 */
	private static final Path INI = Paths.get("dtoc.ini");
	// a later SERVER line, and only some of the screen properties
	private static final List<String> STORED = Arrays.asList(
		"SERVER=host.one", "USERID=alice", "PASSWD=secret", "LOGON_PORT=4000", "MODE=2",
		"SCREEN_WIDTH=480", "X=5", "SCROLL_Y=9", "SERVER=host.two");
	/**
	 * Kept so tearDown can put back whatever manager was installed before this test.
	 */
	private SecurityManager old;
	/**
	 * Held in a field so tearDown disposes it even when an assertion fails midway.
	 */
	private dtocid window;

	@Before
	public void setUp() throws IOException{
		// Overwrites any file left by an earlier test, so each test starts from STORED.
		Files.write(INI, STORED);
		old = System.getSecurityManager();
		// the program ends with System.exit: turn that into an exception the test sees
		System.setSecurityManager(new SecurityManager(){
			// Allowing every other permission is what lets tearDown call setSecurityManager again.
			public void checkPermission(Permission p){}
			public void checkExit(int status){ throw new SecurityException("exit " + status); }
		});
	}

	@After
	public void tearDown() throws IOException{
		System.setSecurityManager(old);
		if(window != null)
			window.dispose();
		// In saveThatCannotWriteKeepsWindowAndInput dtoc.ini is an empty directory, which
		// deleteIfExists also removes.
		Files.deleteIfExists(INI);
	}

	private dtocid open(){
		window = new dtocid();
		window.start();
		return window;
	}

	private List<String> fields(dtocid w){
		return Arrays.asList(w.server.getText(), w.userid.getText(), w.passwd.getText(), w.port.getText(), w.mode.getText());
	}

	private void endsProgram(int status, Runnable job){
		try{
			job.run();
			// fail throws AssertionError, which the catch below does not take, so a job that
			// returns normally fails the test.
			fail("the program did not end");
		}catch(SecurityException e){
			// The message carries the exit status: save ends with 0, while cancel and closing end
			// with 1.
			assertEquals("exit " + status, e.getMessage());
		}
	}

	private void press(dtocid w, java.awt.Button b, int status){
		// The event's source is the button and its command is the button's label.
		endsProgram(status, () -> w.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	@Test
	public void openShowsStoredValuesFirstLineWinning(){
		assertEquals(Arrays.asList("host.one", "alice", "secret", "4000", "2"), fields(open()));
	}

	@Test
	public void openWithoutFileShowsDefaults() throws IOException{
		Files.delete(INI);
		assertEquals(Arrays.asList("", "", "", "25345", "0"), fields(open()));
	}

	@Test
	public void saveWritesFieldsAndKeepsStoredScreenProperties() throws IOException{
		dtocid w = open();
		w.server.setText("host.new");
		w.userid.setText("bob");
		w.passwd.setText("pw");
		w.port.setText("5000");
		w.mode.setText("1");
		press(w, w.save, 0);
		assertEquals(Arrays.asList("SERVER=host.new", "USERID=bob", "PASSWD=pw", "LOGON_PORT=5000", "MODE=1",
			"SCREEN_WIDTH=480", "SCREEN_HEIGHT=320", "OFFSCREEN_WIDTH=240", "OFFSCREEN_HEIGHT=320",
			"X=5", "Y=0", "SCROLL_X=120", "SCROLL_Y=9"), Files.readAllLines(INI));
	}

	@Test
	public void saveThatCannotWriteKeepsWindowAndInput() throws IOException{
		Files.delete(INI);
		Files.createDirectory(INI); // dtoc.ini cannot be opened for writing
		dtocid w = open();
		w.server.setText("host.new");
		// Called directly rather than through press, because no exit is expected here; an exit
		// would surface as an uncaught SecurityException and fail the test.
		w.actionPerformed(new ActionEvent(w.save, ActionEvent.ACTION_PERFORMED, w.save.getLabel()));
		assertTrue(w.isDisplayable());
		assertEquals("host.new", w.server.getText());
	}

	@Test
	public void cancelLeavesFileUntouched() throws IOException{
		dtocid w = open();
		w.server.setText("host.new");
		press(w, w.cancel, 1);
		assertEquals(STORED, Files.readAllLines(INI));
	}

	@Test
	public void closingLeavesFileUntouched() throws IOException{
		dtocid w = open();
		w.server.setText("host.new");
		endsProgram(1, () -> w.windowClosing(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		assertEquals(STORED, Files.readAllLines(INI));
	}
}
