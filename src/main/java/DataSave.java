/*
 * Writes the thirteen settings back to dtoc.ini as KEY=value lines, in the same key order as
 * DataLoad's propname, replacing the whole file. The constructor captures the values and fills in
 * defaults for null connection and screen settings. output then does the write and returns true on
 * success or false on failure. When opening, writing or closing fails, it prints a short message
 * on standard error.
 */
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

class DataSave{
	private String server;
	private String userid;
	private String passwd;
	private String logonport;
	private String screenwidth;
	private String screenheight;
	private String offscreenwidth;
	private String offscreenheight;
	private String orgx;
	private String orgy;
	private String scrollx;
	private String scrolly;
	private String mode;
	private RandomAccessFile raf;

	/**
	 * Server, user id and password get no default, so they must be non-null before output is
	 * called, which reads their length directly.
	 */
	public DataSave (
		String server,
		String userid,
		String passwd,
		String logonport,
		String mode,
		String screenwidth,
		String screenheight,
		String offscreenwidth,
		String offscreenheight,
		String orgx,
		String orgy,
		String scrollx,
		String scrolly
	){
		this.server = server;
		this.userid = userid;
		this.passwd = passwd;
		// A null port falls back to 25345, the value DataLoad also returns for a missing
		// LOGON_PORT; the checks below apply the same pattern to the other settings.
		if(logonport != null)
			this.logonport = logonport;
		else
			this.logonport = "25345";
		if(mode != null)
			this.mode = mode;
		else
			this.mode = "0";
		if(screenwidth != null)
			this.screenwidth = screenwidth;
		else
			this.screenwidth = "240";
		if(screenheight != null)
			this.screenheight = screenheight;
		else
			this.screenheight = "320";
		if(offscreenwidth != null)
			this.offscreenwidth = offscreenwidth;
		else
			this.offscreenwidth = "240";
		if(offscreenheight != null)
			this.offscreenheight = offscreenheight;
		else
			this.offscreenheight = "320";
		if(orgx != null)
			this.orgx = orgx;
		else
			this.orgx = "0";
		if(orgy != null)
			this.orgy = orgy;
		else
			this.orgy = "0";
		if(scrollx != null)
			this.scrollx = scrollx;
		else
			this.scrollx = "0";
		if(scrolly != null)
			this.scrolly = scrolly;
		else
			this.scrolly = "0";
	}
	public boolean output(){
			try{
				// FileWriter truncates any existing dtoc.ini, so any line not written below is
				// lost.
				BufferedWriter out = new BufferedWriter(new FileWriter("dtoc.ini"));
				try{				
					// The count passed with each key is its length including the equals sign, e.g.
					// 7 for SERVER= and 13 for SCREEN_WIDTH=.
					out.write("SERVER=", 0, 7); out.write(server, 0, server.length()); out.newLine();
					out.write("USERID=", 0, 7); out.write(userid, 0, userid.length()); out.newLine();
					out.write("PASSWD=", 0, 7); out.write(passwd, 0, passwd.length()); out.newLine();
					out.write("LOGON_PORT=", 0, 11); out.write(logonport, 0, logonport.length()); out.newLine();
					out.write("MODE=", 0, 5); out.write(mode, 0, mode.length()); out.newLine();
					out.write("SCREEN_WIDTH=", 0, 13); out.write(screenwidth, 0, screenwidth.length()); out.newLine();
					out.write("SCREEN_HEIGHT=", 0, 14); out.write(screenheight, 0, screenheight.length()); out.newLine();
					out.write("OFFSCREEN_WIDTH=", 0, 16); out.write(offscreenwidth, 0, offscreenwidth.length()); out.newLine();
					out.write("OFFSCREEN_HEIGHT=", 0, 17); out.write(offscreenheight, 0, offscreenheight.length()); out.newLine();
					out.write("X=", 0, 2); out.write(orgx, 0, orgx.length()); out.newLine();
					out.write("Y=", 0, 2); out.write(orgy, 0, orgy.length()); out.newLine();
					out.write("SCROLL_X=", 0, 9); out.write(scrollx, 0, scrollx.length()); out.newLine();
					out.write("SCROLL_Y=", 0, 9); out.write(scrolly, 0, scrolly.length()); out.newLine();
				}
				catch (IOException e){ System.err.println("IO error"); return false; }
				finally{ out.close(); }
				// Reached only when writing and closing both succeeded; a close failure, even
				// after a write error, goes to the outer catch and yields false.
				return true;
			}
			catch (FileNotFoundException e){ System.err.println("Opening error"); return false; }
			catch (IOException e){ System.err.println("Closing error"); return false; }
	}
}
