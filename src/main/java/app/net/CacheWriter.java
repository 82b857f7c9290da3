/*
 * Combines many unrelated roles in one class: each method casts the shared target field to the
 * type it needs, so an instance works only for the methods that match the object it was built
 * with. The kind field is fixed at construction. The int constructor reads it to choose target,
 * and k reads it to choose a loader. The cache methods clean a URL into a file name, prepare the
 * cache directory and stream input into a temporary file there. nextToken and parseValue form a
 * tokenizer and a recursive value reader over the tokenizer state held in target. The write
 * methods encode fields through the output object, which the r2_2 constructor links back to this
 * instance.
 */
package app.net;

import B1.D_2;
import B1.H_2;
import B1.I_2;
import B1.m_2;
import B1.y_2;
import B1.z_2;

import L4.D0_2;
import L4.K0_2;
import L4.M_2;
import L4.S_2;
import L4.W_2;
import L4.o0_2;
import L4.t0_2;

import M.A0_2;
import M.p0_2;
import M.q0_2;
import M.r0_2;
import M.s0_2;
import M.t_2;

import N.j_2;
import N.k_2;
import N.l_2;

import Q0.f_2;

import Q2.Q_2;
import Q2.U_2;
import Q2.e_2;

import T2.J_2;
import T2.K_2;
import T2.Z_2;
import T2.c0_2;
import T2.g0_2;
import T2.p1_2;
import T2.x1_2;

import Z3.n_2;
import Z3.o_2;
import Z3.q_2;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import g0.G_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.widget.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import s.h_2;

import z1.i_2;

public class CacheWriter implements t_2, r_2, d.c_2, P1.a_2, z_2, H_2, g_2, dagger.internal.Factory, D2.b_2, Q_2, x1_2, X3.b_2, Y3.a_2 {

	public static String cacheFileName(String url, CacheFormat format, boolean isTemp) {
		url = url.replaceAll("\\W+", "");
		// Concatenation calls the format's toString, so JSON gives lottie_cache_httpsabc.json, or
		// lottie_cache_httpsabc.temp.json when isTemp is true.
		return "lottie_cache_" + url + (isTemp ? (".temp" + format) : format);
	}

	/**
	 * Produces {"name": name, "parameters": {...}} with one entry per bundle key; a JSONException
	 * from put reaches the caller, and g catches it.
	 */
	public static String buildEventJson(String name, Bundle params) throws JSONException {
		JSONObject jsonParams = new JSONObject();
		for (String key : params.keySet()) {
			jsonParams.put(key, params.get(key));
		}
		JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("parameters", jsonParams);
		return json.toString();
	}

	/**
	 * Reads one token from the reader held in the state p into p.b (kind) and p.c (text). At end
	 * of input it sets kind 11 and returns false. Kind 4 tokens are skipped by the outer loop, so
	 * callers never receive them.
	 */
	public final boolean nextToken() {
		L4.I_2 p = (L4.I_2) target;
		while (true) {
			StringBuffer buf = null;
			K0_2 rdr = p.a;
			int ch;
			// Skip whitespaces
			for (ch = rdr.g(); ch != -1; ch = rdr.g()) {
				if (!L4.I_2.c(ch))
					break;
			}
			if (ch == -1) {
				p.b = 11;
				return false;
			}
			// The text is reset first so tokens that build no buffer ([, ], <<, >>) leave an empty
			// string instead of the previous token's text.
			p.c = "";
			switch (ch) {
				case '[':
					p.b = 5;
					break;
				case ']':
					p.b = 6;
					break;
				case '/':
					buf = new StringBuffer();
					p.b = 3;
					// The name runs until a character marked in table e; that ending character is
					// passed to p.a rather than kept in the text.
					while (true) {
						ch = rdr.g();
						// The table is indexed at ch + 1 so that end of input (-1) maps to slot 0.
						if (L4.I_2.e[ch + 1]) {
							p.a(ch);
							break;
						}
						if (ch == '#') {
							// A # is replaced by one character built from the next two reads as
							// (b(x) << 4) + b(y); if b yields 4 and 1, the character is 65.
							ch = (L4.I_2.b(rdr.g()) << 4) + L4.I_2.b(rdr.g());
						}
						buf.append((char) ch);
					}
					break;
				case '%':
					p.b = 4;
					// Skip a comment
					while (true) {
						ch = rdr.g();
						// The line end is consumed with the comment, and end of input also ends
						// it.
						if (ch == -1 || ch == '\r' || ch == '\n')
							break;
					}
					break;
				case '(':
					buf = new StringBuffer();
					p.b = 2;
					// nesting counts unmatched inner ( so balanced parentheses stay in the text;
					// the string ends when a ) brings the count to -1, and that ) is not appended.
					int nesting = 0;
					// p.d is false for this form and true for the <...> form; parseValue copies it
					// onto the string object.
					p.d = false;
					while (true) {
						ch = rdr.g();
						if (ch == -1)
							break;
						if (ch == '(') {
							nesting++;
						} else if (ch == ')') {
							nesting--;
						} else if (ch == '\\') {
							boolean lineBreak = false;
							ch = rdr.g();
							switch (ch) {
								// A backslash before CR with an optional LF is a line continuation
								// and adds nothing. A character other than LF after the CR goes to
								// p.a, and the case falls through to the LF case.
								case '\r':
									lineBreak = true;
									ch = rdr.g();
									if (ch != '\n')
										p.a(ch);
								case '\n':
									lineBreak = true;
									break;
								case 'n':
									ch = '\n';
									break;
								case 'r':
									ch = '\r';
									break;
								case 't':
									ch = '\t';
									break;
								case 'b':
									ch = '\b';
									break;
								case 'f':
									ch = '\f';
									break;
								// Escaped (, ) and \ are kept as the character and never change
								// nesting, because the nesting checks were the earlier branches of
								// this else-if chain.
								case '(':
								case ')':
								case '\\':
									break;
								default: {
									// Any other escaped character that is not an octal digit is
									// kept as it is; only the backslash is dropped.
									if (ch < '0' || ch > '7') {
										break;
									}
									// Up to three octal digits are read, and a shorter run stops
									// at the first non-octal character, which goes to p.a: \101
									// gives 65 and \7 followed by x gives 7.
									int octal = ch - '0';
									ch = rdr.g();
									if (ch < '0' || ch > '7') {
										p.a(ch);
										ch = octal;
										break;
									}
									octal = (octal << 3) + ch - '0';
									ch = rdr.g();
									if (ch < '0' || ch > '7') {
										p.a(ch);
										ch = octal;
										break;
									}
									octal = (octal << 3) + ch - '0';
									// The mask keeps one byte: \777 is 511 and becomes 255.
									ch = octal & 0xff;
								}
							}
							if (lineBreak)
								continue;
							// A negative ch here means input ended right after the backslash, so
							// the loop stops and the error below is raised.
							if (ch < 0)
								break;
						} else if (ch == '\r') {
							ch = rdr.g();
							if (ch < 0)
								break;
							if (ch != '\n') {
								p.a(ch);
								ch = '\n';
							}
						}
						// Checked after the escape handling, so only an unescaped ) can end the
						// string.
						if (nesting == -1)
							break;
						buf.append((char) ch);
					}
					// Input that ends before the closing ) is reported through p.d.
					if (ch == -1)
						p.d(I4.a_2.a("error.reading.string"));
					break;
				case '<':
					ch = rdr.g();
					// << gives kind 7 with no text; anything else starts a kind-2 hex string with
					// p.d true.
					if (ch == '<') {
						p.b = 7;
					} else {
						buf = new StringBuffer();
						p.b = 2;
						p.d = true;
						int low = 0;
						// Hex digits are read in pairs; whitespace between them is ignored
						while (true) {
							if (L4.I_2.c(ch)) {
								ch = rdr.g();
								continue;
							}
							if (ch != '>') {
								// A negative result from b means the character cannot be used.
								// Each pair yields the char (high << 4) + low, so 4 and 1 give 65.
								ch = L4.I_2.b(ch);
								if (ch >= 0) {
									do {
										low = rdr.g();
									} while (L4.I_2.c(low));
									if (low != '>') {
										low = L4.I_2.b(low);
										if (low >= 0) {
											buf.append((char) ((ch << 4) + low));
											ch = rdr.g();
											continue;
										}
									} else {
										// An odd digit count before > gets a zero low half, so a
										// lone 4 gives 64.
										buf.append((char) (ch << 4));
									}
								}
							}
							// A > reached at a pair boundary ends the string without error; a
							// character that b rejects in either half is reported.
							if (ch < 0 || low < 0)
								p.d(I4.a_2.a("error.reading.string"));
							break;
						}
					}
					break;
				case '>':
					ch = rdr.g();
					// Only >> is accepted; any other second character is reported through p.d, and
					// kind 8 is set afterward either way.
					if (ch != '>')
						p.d(I4.a_2.a("greaterthan.not.expected"));
					p.b = 8;
					break;
				default: {
					buf = new StringBuffer();
					// A number starts with a digit, sign or dot. A run of minus signs collapses by
					// parity, so -- gives no sign and --- gives one. A leading + is kept as the
					// first character.
					if ((ch >= '0' && ch <= '9') || ch == '-' || ch == '+' || ch == '.') {
						p.b = 1;
						boolean afterMinus = false;
						if (ch == '-') {
							boolean minus = false;
							do {
								minus = !minus;
								ch = rdr.g();
							} while (ch == '-');
							if (minus) {
								buf.append('-');
							}
							// afterMinus makes the loop test the character already read past the
							// signs instead of appending it and reading again.
							afterMinus = true;
						}
						while (true) {
							if (afterMinus) {
								afterMinus = false;
							} else {
								buf.append((char) ch);
								ch = rdr.g();
							}
							if (ch == -1)
								break;
							// Digits and dots continue the number; the first other character ends
							// it and reaches p.a below.
							if ((ch >= '0' && ch <= '9') || ch == '.')
								continue;
							break;
						}
					} else {
						// Any other start makes a kind-10 token that runs up to the next character
						// marked in table e.
						p.b = 10;
						while (true) {
							buf.append((char) ch);
							ch = rdr.g();
							if (L4.I_2.e[ch + 1]) {
								break;
							}
						}
					}
					// The character that ended a number or kind-10 token goes to p.a, just as the
					// delimiter after a name does.
					p.a(ch);
				}
			}
			if (buf != null) {
				p.c = buf.toString();
			}
			if (p.b == 4)
				continue;
			return true;
		}
	}

	/**
	 * Returns null for every view id; no lookup is done.
	 */
	public j_2 findSection(int viewId) {
		return null;
	}

	public j_2 findSecondary(int viewId) {
		return null;
	}

	/**
	 * Reads one value and recurses for nested parts. The current kind is mapped through table
	 * S_2.a, indexed by h_2.b of the kind, to a case. Cases build a dictionary of name/value pairs
	 * up to kind 8, a list, or a wrapper object for the token. Null means input ended before any
	 * token.
	 */
	public final t0_2 parseValue() throws IOException {
		if (!nextToken())
			return null;
		switch (S_2.a[h_2.b(((L4.I_2) target).b)]) {
			case 1: {
				W_2 dic = new W_2();
				while (true) {
					if (!nextToken())
						throw new IOException(I4.a_2.a("unexpected.end.of.file"));
					if (((L4.I_2) target).b == 8)
						break;
					// A kind-10 token with text def is skipped between entries; every other key
					// must be a kind-3 token.
					if (((L4.I_2) target).b == 10 && "def".equals(((L4.I_2) target).c))
						continue;
					else if (((L4.I_2) target).b != 3)
						throw new IOException(I4.a_2.a("dictionary.key.is.not.a.name"));
					L4.p0_2 name = new L4.p0_2(((L4.I_2) target).c, false);
					t0_2 obj = parseValue();
					if (obj == null)
						throw new IOException(I4.a_2.a("unexpected.end.of.file"));
					// A value whose x is -5 or -7 cannot be a dictionary entry and raises an
					// IOException.
					switch (-obj.x) {
						case 5:
							throw new IOException(I4.a_2.a("unexpected.close.bracket"));
						case 7:
							throw new IOException(I4.a_2.a("unexpected.gt.gt"));
					}
					dic.l(name, obj);
				}
				return dic;
			}
			case 2: {
				M_2 list = new M_2();
				while (true) {
					t0_2 obj = parseValue();
					if (obj == null)
						throw new IOException(I4.a_2.a("unexpected.end.of.file"));
					// A value whose x is -5 ends the list and is not added; -7 raises an error,
					// and so does end of input.
					switch (-obj.x) {
						case 5:
							return list;
						case 7:
							throw new IOException(I4.a_2.a("unexpected.gt.gt"));
					}
					list.h(obj);
				}
			}
			case 3: {
				L4.I_2 pt = (L4.I_2) target;
				D0_2 str = new D0_2(pt.c, null);
				// Copying p.d lets the string object keep whether it came from the ( ) form or the
				// < > form.
				str.A = pt.d;
				return str;
			}
			case 4:
				return new L4.p0_2(((L4.I_2) target).c, false);
			case 5:
				return new L4.r0_2(((L4.I_2) target).c);
			case 6:
				// o0_2 gets 200 for this case and the negated h_2.b of the kind for every other
				// kind.
				return new o0_2(200, ((L4.I_2) target).c);
			default:
				return new o0_2(-h_2.b(((L4.I_2) target).b), ((L4.I_2) target).c);

		}
	}

	/**
	 * Shared delegate whose runtime type depends on the constructor used. Every method casts it,
	 * so calling a method that does not match it throws ClassCastException.
	 */
	public Object target;
	/**
	 * The typed constructors set it to 20, 8 or 16; the int constructors take it from the caller.
	 */
	public final int kind;

	public CacheWriter(SwipeDismissBehavior swipeDismissBehavior) {
		kind = 20;
		// Clamps 0.1 and 0.6 into 0..1 and stores them in C and D, with A set to 0; target stays
		// null.
		swipeDismissBehavior.C = Math.min(Math.max(0.0F, 0.1F), 1.0F);
		swipeDismissBehavior.D = Math.min(Math.max(0.0F, 0.6F), 1.0F);
		swipeDismissBehavior.A = 0;
	}


	public CacheWriter(f_2 builder) {
		kind = 8;
		// new HashMap copies the builder's map, so later changes to the builder do not show
		// through this unmodifiable view.
		target = Collections.unmodifiableMap(new HashMap((Map) builder.x));
	}

	/**
	 * Picks a logger from target's log object through the case that c0_2.a gives for the level,
	 * then calls the logger method that matches the argument count.
	 */
	public final void logEvent(int level, String message, List<?> args, boolean service, boolean remote) {
		K_2 logger;
		switch (c0_2.a[h_2.b(level)]) {
			case 1:
				logger = ((Z_2) target).j().J;
				break;
			case 2: {
				J_2 log = ((Z_2) target).j();
				// service takes priority: when it is true, D (or G) is used whatever remote is;
				// otherwise remote false picks E (or H) and true picks C (or F).
				if (service) {
					logger = log.D;
				} else if (!remote) {
					logger = log.E;
				} else {
					logger = log.C;
				}
				break;
			}
			case 3: {
				J_2 log = ((Z_2) target).j();
				if (service) {
					logger = log.G;
				} else if (!remote) {
					logger = log.H;
				} else {
					logger = log.F;
				}
				break;
			}
			case 4:
				logger = ((Z_2) target).j().K;
				break;
			default:
				logger = ((Z_2) target).j().I;
		}

		// With no arguments or more than three, only the message is logged and the arguments are
		// dropped.
		switch (args.size()) {
			case 1:
				logger.b(args.get(0), message);
				return;
			case 2:
				logger.a(args.get(0), args.get(1), message);
				return;
			case 3:
				logger.d(message, args.get(0), args.get(1), args.get(2));
				return;
			default:
				logger.c(message);
		}
	}

	public final void writeBool(int fieldNumber, boolean value) {
		r2_2 output = (r2_2) target;
		// The tag carries type code 0, followed by a single byte, 1 or 0.
		output.I(fieldNumber, 0);
		output.g((byte) (value ? 1 : 0));
	}

	public final void writeDouble(int fieldNumber, double value) {
		r2_2 output = (r2_2) target;
		// Raw bits keep NaN payloads unchanged; they are written as a 64-bit fixed value through
		// z.
		output.z(fieldNumber, Double.doubleToRawLongBits(value));
	}

	/**
	 * Type code 3 opens a group and writeEndGroup's code 4 closes it; writeGroup pairs them under
	 * the same field number.
	 */
	public final void writeStartGroup(int fieldNumber) {
		((r2_2) target).I(fieldNumber, 3);
	}

	public final void writeEndGroup(int fieldNumber) {
		((r2_2) target).I(fieldNumber, 4);
	}

	public final void writeFixed32(int fieldNumber, int value) {
		((r2_2) target).E(fieldNumber, value);
	}

	public final void writeFixed64(int fieldNumber, long value) {
		((r2_2) target).z(fieldNumber, value);
	}

	public final void writeFloat(int fieldNumber, float value) {
		r2_2 output = (r2_2) target;
		output.E(fieldNumber, Float.floatToRawIntBits(value));
	}

	public final void writeInt32(int fieldNumber, int value) {
		((r2_2) target).C(fieldNumber, value);
	}

	public final void writeInt64Field(int fieldNumber, long value) {
		((r2_2) target).F(fieldNumber, value);
	}

	public final void writeByteString(int fieldNumber, p2_2 value) {
		r2_2 output = (r2_2) target;
		// Tag with type code 2, then the bytes through n.
		output.I(fieldNumber, 2);
		output.n(value);
	}

	public final void writeMessage(int fieldNumber, d3_2 schema, Object value) {
		r2_2 output = (r2_2) target;
		T2_2 message = (T2_2) value;
		// Tag with type code 2, then the size that a(schema) reports through J, then the schema
		// writes the body to output.c, which the r2_2 constructor set to this writer.
		output.I(fieldNumber, 2);
		output.J(((g2_2) message).a(schema));
		schema.h(message, output.c);
	}

	public final void writeGroup(int fieldNumber, d3_2 schema, Object value) {
		r2_2 output = (r2_2) target;
		T2_2 message = (T2_2) value;
		// The body sits between tags 3 and 4 of the same field number, and no size is written,
		// unlike writeMessage.
		output.I(fieldNumber, 3);
		schema.h(message, output.c);
		output.I(fieldNumber, 4);
	}

	/**
	 * Shares E with writeFixed32 and writeFloat; the bits pass through unchanged.
	 */
	public final void writeSFixed32(int fieldNumber, int value) {
		((r2_2) target).E(fieldNumber, value);
	}

	public final void writeSFixed64(int fieldNumber, long value) {
		((r2_2) target).z(fieldNumber, value);
	}

	/**
	 * Uses C just like writeInt32, so both produce the same bytes for a given int.
	 */
	public final void writeUInt32(int fieldNumber, int value) {
		((r2_2) target).C(fieldNumber, value);
	}

	public final void writeUInt64(int fieldNumber, long value) {
		((r2_2) target).F(fieldNumber, value);
	}

	// zigzag encoding
	public final void writeSInt32(int fieldNumber, int value) {
		// The arithmetic shift gives all ones for negatives and zero otherwise: -1 gives (-2) ^
		// (-1) = 1 and 1 gives 2 ^ 0 = 2, so small values of either sign stay small.
		int shifted = value << 1;
		value >>= 31;
		((r2_2) target).K(fieldNumber, shifted ^ value);
	}

	// zigzag encoding
	public final void writeSInt64(int fieldNumber, long value) {
		// The same mapping on 64 bits: -2 becomes (-4) ^ (-1) = 3, which is then written through F
		// like writeInt64Field.
		long shifted = value << 1;
		value >>= 63;
		((r2_2) target).F(fieldNumber, shifted ^ value);
	}

	/**
	 * Sends the value to K unchanged, the same method writeSInt32 uses after zigzag.
	 */
	public final void writeInt32Raw(int fieldNumber, int value) {
		((r2_2) target).K(fieldNumber, value);
	}

	/**
	 * Forwards to the C2.d_2 held in target.
	 */
	@Override
	public final void d0(int state) {
		((C2.d_2) target).d0(state);
	}

	@Override
	public final void f0() {
		((C2.d_2) target).f0();
	}

	public CacheWriter(r2_2 output) {
		kind = 16;
		Charset charset = C2_2.a;
		// Null is rejected before anything is stored. Setting output.c to this instance lets
		// schema.h in writeMessage and writeGroup write nested fields through this writer.
		if (output == null) {
			throw new NullPointerException("output");
		}
		target = output;
		output.c = this;
	}

	public final File getCacheDirectory() {
		B4.c_2 obj = (B4.c_2) target;
		// Uses lottie_network_cache under the Context's cache directory.
		File dir = new File(((Context) obj.x).getCacheDir(), "lottie_network_cache");
		// A plain file with that name is deleted first so the directory can be created along with
		// any missing parents.
		if (dir.isFile()) {
			dir.delete();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	@Override
	public final void n0(String appId, String eventText, Bundle bundle) {
		// isEmpty is true for both null and "". In that case the event text is logged with "AppId
		// not known" through log C, and only when a monitor exists; otherwise a j.g_2 built with
		// 14 is queued through q().
		if (TextUtils.isEmpty(appId)) {
			g0_2 monitor = ((p1_2) target).H;
			if (monitor != null) {
				J_2 log = monitor.E;
				g0_2.e(log);
				log.C.b(eventText, "AppId not known when logging event");
			}
		} else {
			((p1_2) target).q().B(new j.g_2(this, appId, eventText, bundle, 14));
		}
	}

	/**
	 * Reports every command as not handled.
	 */
	public boolean handleCommand(int viewId, int action, Bundle arguments) {
		return false;
	}

	/**
	 * Copies the stream in 1024-byte chunks into the .temp name from cacheFileName inside the
	 * cache directory, overwriting any earlier file. The finally blocks close the output and then
	 * the input, and the input is closed even when the output cannot be opened.
	 */
	public final File writeToCache(String fileName, InputStream input, CacheFormat format) throws IOException {
		fileName = cacheFileName(fileName, format, true);
		File file = new File(getCacheDirectory(), fileName);
		try {
			FileOutputStream output = new FileOutputStream(file);
			try {
				byte[] bufferArray = new byte[1024];
				int read;
				while ((read = input.read(bufferArray)) != -1) {
					output.write(bufferArray, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			input.close();
		}
		return file;
	}

	@Override
	public final Object get() {
		// Each call asks the provider again for the Context.
		String packageName = ((Context) ((javax.inject.Provider) target).get()).getPackageName();
		if (packageName == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		} else {
			return packageName;
		}
	}

	@Override
	public final y_2 k(D_2 factory) {
		// Only kind 10 gets an m_2 over the Resources in target and the factory's
		// Uri-to-InputStream loader; every other kind gets an I_2 that wraps this instance.
		switch (kind) {
			case 10:
				return new m_2((Resources) target, factory.a(Uri.class, InputStream.class));
		}
		return new I_2(this);
	}

	@Override
	public final com.bumptech.glide.load.data.e_2 d(Uri uri) {
		// Wraps target's ContentResolver and the uri in an o_2 created with 1.
		return new com.bumptech.glide.load.data.o_2((ContentResolver) target, uri, 1);
	}

	@Override
	public final void g(String name, Bundle params) {
		// Does nothing until b stores a handler. After that, the event is serialized with a $A$:
		// prefix and queued as an l_2 task stamped with the time elapsed since core.d. A
		// JSONException only logs a warning, and the event is dropped.
		o_2 handler = (o_2) target;
		if (handler != null) {
			try {
				String breadcrumb = "$A$:" + buildEventJson(name, params);
				q_2 core = handler.a;
				long timestamp = System.currentTimeMillis() - core.d;
				n_2 logger = core.g;
				Z3.l_2 task = new Z3.l_2(logger, timestamp, breadcrumb);
				logger.e.h(task);
			} catch (JSONException e) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	@Override
	public final void b(o_2 handler) {
		// Replaces whatever target held before; level 3 is Log.DEBUG.
		target = handler;
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
		}
	}

	/**
	 * The caller must pass a target of the type that the intended methods cast to.
	 */
	public CacheWriter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public CacheWriter(int kind) {
		this.kind = kind;
		// Kind 7 gets an empty HashMap, kind 22 leaves target null, and every other kind gets a
		// delegate built around this instance.
		if (kind == 7) {
			target = new HashMap<>();
		} else if (kind != 22) {
			// delegate matching the platform API level
			target = Build.VERSION.SDK_INT >= 26 ? new l_2(this) : new k_2(this);
		}
	}

	@Override
	public final Object a() {
		// Builds a new e_2 on each call from the Application that target supplies.
		Application application = (Application) ((U_2) target).a();
		return new e_2(application);
	}

	@Override
	public final void c() {
	}

	@Override
	public final Object l() {
		try {
			// Creates a fresh SHA-256 digest on each call, and a missing algorithm surfaces as an
			// unchecked RuntimeException.
			return new i_2(MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Object f() {
		((ByteBuffer) target).position(0);
		return (ByteBuffer) target;
	}

	@Override
	public final void e(Object result) {
		Map map = (Map) result;
		// Keys and values of the same map iterate in matching order, so index i pairs a permission
		// with its result: 0 when granted, -1 otherwise.
		String[] permissions = (String[]) map.keySet().toArray(new String[0]);
		ArrayList grants = new ArrayList(map.values());
		int[] grantResults = new int[grants.size()];
		for (int i = 0; i < grants.size(); ++i) {
			grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
		}

		// Takes the first pending request from C. If store.l finds the request's fragment id w,
		// the method returns without logging; a missing request or an unknown fragment logs a
		// warning.
		G_2 request = (G_2) ((g0.J_2) target).C.pollFirst();
		String message;
		if (request == null) {
			message = "No permissions were requested for " + this;
		} else {
			N0.h_2 store = ((g0.J_2) target).c;
			String who = request.w;
			if (store.l(who) != null) {
				return;
			}
			message = "Permission request result delivered for unknown Fragment " + who;
		}
		Log.w("FragmentManager", message);
	}

	/**
	 * If the top value from ig.I differs from d(), the insets are rebuilt keeping b(), c() and a()
	 * and replacing only that value, using the builder for API 30, 29 or below.
	 */
	public final A0_2 p(View view, A0_2 insets) {
		g.J_2 ig = (g.J_2) target;
		int cur = insets.d();
		int top = ig.I(insets, null);

		if (cur != top) {
			int b = insets.b();
			int r = insets.c();
			int bot = insets.a();

			s0_2 m;
			if (Build.VERSION.SDK_INT >= 30) {
				m = new r0_2(insets);
			} else if (Build.VERSION.SDK_INT >= 29) {
				m = new q0_2(insets);
			} else {
				m = new p0_2(insets);
			}

			m.g(F.c_2.b(b, top, r, bot));
			insets = m.b();
		}

		WeakHashMap r = M.U_2.a;
		WindowInsets neww = insets.f();
		if (neww != null) {
			// The insets are passed with the view to M.G_2.b and replaced only when that returns
			// different insets.
			WindowInsets res = M.G_2.b(view, neww);
			if (!res.equals(neww)) {
				insets = A0_2.g(view, res);
			}

		}
		return insets;
	}
}
