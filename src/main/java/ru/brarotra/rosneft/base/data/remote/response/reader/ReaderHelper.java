package ru.brarotra.rosneft.base.data.remote.response.reader;

import g.e.a.c_2;
import g.e.a.i_2;
import g.e.a.l_2;

import java.io.IOException;

/**
 * Static helpers the response readers use to walk objects and arrays through callbacks.
 */
public class ReaderHelper {

	public static void checkObjectStart(i_2 reader) throws IOException {
		if (reader.e != '{')
			throw reader.m("Expecting '{' for object start");
	}

	public static void checkArrayStart(i_2 reader) throws IOException {
		if (reader.e != '[')
			throw reader.m("Expecting '[' for array start");
	}

	public static void checkEndObject(i_2 reader, byte token) throws IOException {
		if (token != '}')
			throw reader.m("Expecting '}' as object end");
	}

	public static void checkEndArray(i_2 reader, byte token) throws IOException {
		if (token != ']')
			throw reader.m("Expecting ']' as array end");
	}

	// Consumes a JSON null literal at the current token; fails on a malformed one.
	private static boolean wasNull(i_2 reader) throws IOException {
		if (reader.e != 'n')
			return false;
		if (!reader.H())
			throw reader.n("Expecting 'null' for null constant", 0);
		return true;
	}

	/**
	 * A null in place of the object returns without calling the callback, so the target keeps its
	 * prior values. The loop repeats while the byte after a value is ','. Any other byte must be
	 * '}'.
	 */
	public static void readObject(i_2 reader, OnReadObject onReadObjectParam) throws IOException {
		if (wasNull(reader))
			return;
		checkObjectStart(reader);
		byte ch;
		do {
			reader.j();
			String paramName = reader.A();
			ch = reader.j();
			if (ch != ':') {
				// input ended before the name/value separator
				if (reader.c >= reader.f)
					throw reader.o("Unexpected end in JSON", 0, i_2.B);
				throw reader.m("Expecting ':'");
			}

			reader.j();
			// Names are lowercased before the callback sees them, so the callback's switch cases
			// must be written in lower case.
			if (onReadObjectParam.onReadParam(paramName.toLowerCase()))
				ch = reader.j();
			else
				// skip the value of a parameter that was not handled
				ch = reader.D();

		} while (ch == ',');
		checkEndObject(reader, ch);
	}

	/**
	 * A null array makes no callback calls. Each element gets exactly one onReadArray call, and
	 * that callback must read the whole element.
	 */
	public static void readArray(i_2 reader, OnReadArray onReadArray) throws IOException {
		if (wasNull(reader))
			return;
		checkArrayStart(reader);
		byte ch;
		do {
			reader.j();
			// When reader.e is ']', the method returns here without calling checkEndArray. This is
			// how "[]" gives zero callbacks.
			if (isEmptyArray(reader))
				return;

			onReadArray.onReadArray();
			ch = reader.j();
		} while (ch == ',');
		checkEndArray(reader, ch);
	}

	public interface OnReadObject {
		boolean onReadParam(String paramName) throws IOException;
	}

	public interface OnReadArray {
		void onReadArray() throws IOException;
	}

	public static boolean isEmptyArray(i_2 reader) throws IOException {
		return reader.e == ']';
	}

	public static String deString(i_2 reader) throws IOException {
		return reader.A();
	}

	/**
	 * True only for exactly 1. Values such as 0, 2 or -1 all give false.
	 */
	public static boolean deIntToBool(i_2 reader) throws IOException {
		return l_2.i(reader) == 1;
	}

	public static boolean deBool(i_2 reader) throws IOException {
		return c_2.a(reader);
	}

	public static int deInt(i_2 reader) throws IOException {
		return l_2.f(reader);
	}

	/**
	 * Only deFloat, deLong and deStringNullable accept a JSON null. The other de* methods have no
	 * null check.
	 */
	public static Float deFloat(i_2 reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return l_2.e(reader);
	}

	public static Long deLong(i_2 reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return l_2.g(reader);
	}

	public static String deStringNullable(i_2 reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return reader.A();
	}

	public static double deDouble(i_2 reader) throws IOException {
		return l_2.d(reader);
	}

}
