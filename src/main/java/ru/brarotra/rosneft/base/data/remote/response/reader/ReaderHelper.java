/*
 * Callback-driven helpers that walk dsl-json input token by token. readObject and readArray handle
 * the brackets, the separators and a null literal in place of the container. They hand each member
 * name or element to the caller's lambda, which reads the value with the de* helpers or declines
 * it so that it is skipped. The check* methods raise the reader's parse error when the expected
 * bracket is missing.
 */
package ru.brarotra.rosneft.base.data.remote.response.reader;

import com.dslplatform.json.BoolConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.NumberConverter;

import java.io.IOException;

public class ReaderHelper {

	public static void checkObjectStart(JsonReader reader) throws IOException {
		if (reader.last() != '{')
			throw reader.newParseError("Expecting '{' for object start");
	}

	public static void checkArrayStart(JsonReader reader) throws IOException {
		if (reader.last() != '[')
			throw reader.newParseError("Expecting '[' for array start");
	}

	public static void checkEndObject(JsonReader reader, byte token) throws IOException {
		if (token != '}')
			throw reader.newParseError("Expecting '}' as object end");
	}

	public static void checkEndArray(JsonReader reader, byte token) throws IOException {
		if (token != ']')
			throw reader.newParseError("Expecting ']' as array end");
	}

	// Consumes a JSON null literal at the current token; fails on a malformed one.
	private static boolean wasNull(JsonReader reader) throws IOException {
		if (reader.last() != 'n')
			return false;
		if (!reader.wasNull())
			throw reader.newParseErrorAt("Expecting 'null' for null constant", 0);
		return true;
	}

	/**
	 * Returns without any callback when the object is null. Names are lower-cased before the
	 * callback, so "Data" and "data" reach the same case. Example: for {"a":1,"b":2} where the
	 * callback accepts only "a", the callback reads 1, and then skip() passes over 2 and returns
	 * '}', which ends the loop.
	 */
	public static void readObject(JsonReader reader, OnReadObject onReadObjectParam) throws IOException {
		if (wasNull(reader))
			return;
		checkObjectStart(reader);
		byte ch;
		do {
			reader.getNextToken();
			if (reader.last() == '}')
				return;
			String paramName = reader.readString();
			// fails when the input ends before the name/value separator or another byte stands there
			reader.semicolon();

			reader.getNextToken();
			// A callback that returns true must have read exactly the value, so that the next
			// token is the ',' or '}' after it. A callback that returns false must leave the value
			// unread.
			if (onReadObjectParam.onReadParam(paramName.toLowerCase()))
				ch = reader.getNextToken();
			else
				// skip the value of a parameter that was not handled
				ch = reader.skip();

		} while (ch == ',');
		checkEndObject(reader, ch);
	}

	/**
	 * Calls onReadArray once per element, with the reader on the element's first token, and the
	 * callback must read the whole element. For [{..},{..}] that is two calls, and null gives
	 * none.
	 */
	public static void readArray(JsonReader reader, OnReadArray onReadArray) throws IOException {
		if (wasNull(reader))
			return;
		checkArrayStart(reader);
		byte ch;
		do {
			reader.getNextToken();
			// When reader.last() is ']', the method returns here without calling checkEndArray. This is
			// how "[]" gives zero callbacks.
			if (isEmptyArray(reader))
				return;

			onReadArray.onReadArray();
			ch = reader.getNextToken();
		} while (ch == ',');
		checkEndArray(reader, ch);
	}

	public interface OnReadObject {
		boolean onReadParam(String paramName) throws IOException;
	}

	public interface OnReadArray {
		void onReadArray() throws IOException;
	}

	public static boolean isEmptyArray(JsonReader reader) throws IOException {
		return reader.last() == ']';
	}

	public static String deString(JsonReader reader) throws IOException {
		return reader.readString();
	}

	/**
	 * Only the number 1 gives true; 0, 2 or -1 give false.
	 */
	public static boolean deIntToBool(JsonReader reader) throws IOException {
		return NumberConverter.deserializeShort(reader) == 1;
	}

	public static boolean deBool(JsonReader reader) throws IOException {
		return BoolConverter.deserialize(reader);
	}

	public static int deInt(JsonReader reader) throws IOException {
		return NumberConverter.deserializeInt(reader);
	}

	/**
	 * The nullable readers map a JSON null to a Java null. deInt and deDouble pass the value
	 * straight to the converter.
	 */
	public static Float deFloat(JsonReader reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return NumberConverter.deserializeFloat(reader);
	}

	public static Long deLong(JsonReader reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return NumberConverter.deserializeLong(reader);
	}

	public static String deStringNullable(JsonReader reader) throws IOException {
		if (wasNull(reader))
			return null;
		else
			return reader.readString();
	}

	public static double deDouble(JsonReader reader) throws IOException {
		return NumberConverter.deserializeDouble(reader);
	}

}
