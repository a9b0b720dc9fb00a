/*
 * Unpacks a pass archive into an output folder and collects its parts. pass.json is read as UTF-8
 * text and mapped by Gson to RenneLio, and the strip, icon and logo files are looked up with
 * RenneLioUtil. Instances come only from parse, and their getters turn the found files into file
 * Uris.
 */
package ru.brarotra.rosneft.rennelio;

import android.net.Uri;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.Charset;

import ru.brarotra.rosneft.rennelio.data.RenneLio;

/**
 * Pass file parser.
 */

public class RenneLioParser {

	/**
	 * Holds only the charset's name, which is the string form readFile receives.
	 */
	public static final String CHARSET = Charset.forName("UTF-8").name();

	private File strip;
	private File logo;
	private File icon;
	private RenneLio renneLio;

	private RenneLioParser() {}

	public static RenneLioParser parse(File input, File output) throws Exception {
		RenneLioUtil.unzip(input, output);
		RenneLioParser parser = new RenneLioParser();
		// The listing covers the whole output folder after unzip, so files already in it, such as
		// the activity's copy of the archive, are searched too.
		File[] files = output.listFiles();
		File pass = RenneLioUtil.findFileByName(files, "pass.json");

		parser.renneLio = new Gson().fromJson(RenneLioUtil.readFile(pass, CHARSET), RenneLio.class);
		// The numbers 3 and 2 are passed to RenneLioUtil.findByDecrementIndex as given; a part
		// that is not found leaves its field null, which the getters pass on as a null Uri.
		parser.strip = RenneLioUtil.findByDecrementIndex(files, "strip", 3);
		parser.icon = RenneLioUtil.findByDecrementIndex(files, "icon", 2);
		parser.logo = RenneLioUtil.findByDecrementIndex(files, "logo", 2);

		return parser;
	}

	/**
	 * A pass without an icon file gives null. The same holds for the logo and strip getters.
	 */
	public Uri getIcon() {
		return icon == null ? null : Uri.fromFile(icon);
	}

	public Uri getLogo() {
		return logo == null ? null : Uri.fromFile(logo);
	}

	public RenneLio getRenneLio() {
		return renneLio;
	}

	public Uri getStrip() {
		return strip == null ? null : Uri.fromFile(strip);
	}

}
