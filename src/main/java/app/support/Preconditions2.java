/*
 * Static helpers for a card-payment SDK: BER-TLV parsing of card responses, bit and byte
 * conversion, opening links and PDFs through intents, regulation filtering, config and gateway
 * checks, rectangle rotation and a device-capability probe. TLV parsing runs from findAllTlv or
 * findTlvValue into readTlv, which calls readTlvTag, readTlvLength, bytesToInt and findTagType.
 * readTlv uses mark and reset on the ByteArrayInputStream to peek ahead and rewind. The class
 * keeps no state, so the helpers can be called in any order.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.card.util.ColoredLinkSpan;
import app.card.util.LinkTarget;
import app.nfc.card.AidConstants;
import app.nfc.card.tlv.ApplicationId;
import app.nfc.card.tlv.TlvElement;
import app.nfc.card.tlv.enums.StatusWord;
import app.nfc.card.tlv.enums.TagType;
import app.nfc.card.tlv.enums.TagValueType;
import app.nfc.card.ByteKey;
import cards.pay.paycardsrecognizer.sdk.camera.BlockingOperationException;
import cards.pay.paycardsrecognizer.sdk.ndk.RecognitionCore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.enums.APRegulationPositionEnum;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.model.regulations.items.APRegulation;
import pl.teldator.autopay.sdk.model.regulations.items.APRegulationLabel;
import pl.teldator.autopay.sdk.utils.APLog;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception.TlvException;

public final class Preconditions2 {

	/**
	 * Converts a big-endian byte array of 1 to 4 bytes to an integer.
	 *
	 * @param byteArray
	 *            Bytes array (big endian byte order).
	 * @return Integer value.
	 */
	public static int bytesToInt(final byte[] byteArray) {
		if (byteArray == null) {
			throw new IllegalArgumentException("Parameter 'byteArray' cannot be null");
		}

		final int length = byteArray.length;

		// More than four bytes cannot fit in an int, and an empty array has no value to convert.
		if (length <= 0 || length > 4) {
			throw new IllegalArgumentException("Length must be between 1 and 4. Length = " + length);
		}
		if (byteArray.length < length) {
			throw new IllegalArgumentException("Length or startPos not valid");
		}

		int res = 0;

		for (int i = 0; i < length; i++) {
			// Each byte is masked to 0..255 so a negative byte does not sign-extend, then shifted
			// by its distance from the end; {0x01, 0x02} gives (1 << 8) + 2 = 258. Four bytes with
			// the top bit set give a negative int.
			res += (byteArray[i] & 0x000000FF) << (length - i - 1) * 8;
		}

		return res;
	}

	/**
	 * Reads colorPrimary through a TypedArray, giving 0 when the attribute is unset; recycle
	 * releases the array once the color is read.
	 */
	public static int getPrimaryColor(Context context) {
		final int[] attrs = { R.attr.colorPrimary };
		final TypedArray ta = context.obtainStyledAttributes(new TypedValue().data, attrs);
		final int color = ta.getColor(0, 0); //default if colorPrimary isn't set
		ta.recycle();
		return color;
	}

	public static boolean isNightMode(Context context) {
		// Masking uiMode keeps only the night bits, so other flags in it, such as the UI type, do
		// not affect the comparison.
		return Configuration.UI_MODE_NIGHT_YES == (context.getResources().getConfiguration().uiMode &
				Configuration.UI_MODE_NIGHT_MASK);
	}

	/**
	 * Decodes a BER length. A first octet up to 127 is the length itself; a larger one gives, in
	 * its low seven bits, the number of big-endian octets that follow, so 0x82 0x01 0x00 returns
	 * 256. 0x80 is returned unchanged so readTlv can treat it as the indefinite form, and end of
	 * stream throws TlvException.
	 */
	public static int readTlvLength(ByteArrayInputStream tlv) {
		int octet = tlv.read();

		if (octet < 0) {
			throw new TlvException("Negative length: " + octet);
		} else if (octet <= 127 || octet == 0x80) {
			// Single octet
			return octet;
		} else {
			// Multiple-octet length
			final int octetCount = octet & 0x7F;
			int length = 0;

			for (int i = 0; i < octetCount; i++) {
				int lengthByte = tlv.read();

				if (lengthByte < 0) {
					throw new TlvException("EOS when reading length bytes");
				} else {
					length = (length << 8) | lengthByte;
				}
			}

			return length;
		}
	}

	/**
	 * When the low five bits of the first byte are all ones, more tag bytes follow; each next byte
	 * is appended, and reading continues while its bit 7 is set and its other bits are not all
	 * zero. End of stream also stops it. 9F 02 gives {0x9F, 0x02}; 5A gives {0x5A}.
	 */
	public static byte[] readTlvTag(ByteArrayInputStream tlv) {
		ByteArrayOutputStream tagStream = new ByteArrayOutputStream();

		byte tagByte = (byte) tlv.read();
		tagStream.write(tagByte);

		if ((tagByte & 0x1F) == 0x1F) {
			//Tag contains multiple octets
			byte tagAnotherByte;
			do {
				final int read = tlv.read();
				if (read < 0) {
					break;
				} else {
					tagAnotherByte = (byte) read;
					tagStream.write(tagAnotherByte);
				}
			}
			while (isBitSet(tagAnotherByte, 7) && (!isBitSet(tagAnotherByte, 7) || (tagAnotherByte & 0x7F) != 0));
		}

		return tagStream.toByteArray();
	}

	public static boolean hasStatusWord(byte[] response, StatusWord expectedIso7816Sw) {
		final StatusWord sw = StatusWord.getStatusWord(response);
		// The null check makes an unrecognised response give false.
		return sw != null && sw == expectedIso7816Sw;
	}

	/**
	 * Each URLSpan is replaced in place by a ColoredLinkSpan with the same URL and range; a color
	 * of 0 means the theme's primary color is used. The same spannable is returned.
	 */
	public static Spannable applyLinkColor(Context context, Spannable spannable, int color) {
		URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
		for (URLSpan span : urlSpans) {
			int start = spannable.getSpanStart(span);
			int end = spannable.getSpanEnd(span);
			spannable.removeSpan(span);
			int linkColor = color != 0 ? color : getPrimaryColor(context);
			spannable.setSpan(new ColoredLinkSpan(span.getURL(), linkColor), start, end, 0);
		}
		return spannable;
	}

	/**
	 * Converts number into pretty format. Example:
	 * 1234567890123456 -> 1234 5678 9012 3456
	 * 123456789012345 -> 1234 567890 12345
	 *
	 * @param number card number digits
	 * @return formatted string
	 */
	public static String formatCardNumber(CharSequence number) {
		if (TextUtils.isEmpty(number)) {
			return "";
		}
		// Twenty chars fit 16 digits and three separators; longer input only grows the builder.
		StringBuilder result = new StringBuilder(20); // 16 liczb + spacje

		for (int i = 0, len = number.length(); i < len; i++) {
			// Only lengths 16 and 15 get separators; other lengths are copied unchanged. The
			// separator is a non-breaking space, so a grouped number is not split across lines.
			if (len == 16) {
				if (i != 0 && i % 4 == 0) {
					result.append('\u00A0'); // spacja nierozdzielcza
				}
			} else if (len == 15) {
				// For 15 digits, separators go before indices 4 and 10, giving groups of 4, 6 and
				// 5 digits.
				if (i == 4 || i == 10) {
					result.append('\u00A0'); // spacja nierozdzielcza
				}
			}
			result.append(number.charAt(i));
		}
		return result.toString();
	}

	public static void openWebPage(Context context, Uri uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// If no activity handles ACTION_VIEW for the uri, the method returns without opening
		// anything or reporting it.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(Intent.createChooser(intent, context.getString(R.string.ap_open_web_page)));
		}
	}

	public static ApplicationId findTagType(byte[] tagBytes) {
		// Unknown tags get a new ApplicationId with a BINARY value type, so parsing goes on past
		// tags missing from KNOWN_TAGS.
		final ByteKey key = new ByteKey(tagBytes);
		ApplicationId tag = AidConstants.KNOWN_TAGS.get(key);
		if (tag == null) {
			tag = new ApplicationId(tagBytes, TagValueType.BINARY);
		}
		return tag;
	}

	/**
	 * Depth-first search: it returns the value of the first element whose tag is in tagTypes, and
	 * searches inside a non-matching CONSTRUCTED element before moving on to its siblings. Null
	 * data or no match gives null; malformed data throws TlvException from readTlv.
	 */
	public static byte[] findTlvValue(byte[] data, List<ApplicationId> tagTypes) {
		if (data != null) {
			final ByteArrayInputStream tlv = new ByteArrayInputStream(data);

			//Bytes available in stream
			while (tlv.available() > 0) {
				final TlvElement element = readTlv(tlv);

				if (tagTypes.contains(element.tag)) {
					return element.value;
				} else if (element.tag.tagType == TagType.CONSTRUCTED) {
					final byte[] found = findTlvValue(element.value, tagTypes);
					if (found != null) {
						return found;
					}
				}

			}
		}
		return null;
	}

	/**
	 * Check if bit is set. First bit is on index 0.
	 *
	 * @param b
	 *            Value that is checked.
	 * @param bitIndex
	 *            Index of bit (0-31);
	 * @return true if bit on given index is set, false otherwise.
	 */
	public static boolean isBitSet(int b, int bitIndex) {
		if (bitIndex < 0 || bitIndex > 31) {
			throw new IllegalArgumentException(
					"parameter 'bitIndex' must be between 0 and 31. bitIndex=" + bitIndex);
		}

		// The parameter is an int, so a byte argument is sign-extended; for a negative byte, bits
		// 8 to 31 also read as set.
		return (b & (1 << bitIndex)) != 0;
	}

	/**
	 * Sets or clears specified bit of given byte.
	 *
	 * @param b
	 *            Byte that will be modified.
	 * @param bitIndex
	 *            Index of bit (0-7) to set or clear.
	 * @param value
	 *            True to set bit to '1', false to set it to '0';
	 * @return Byte with specified bit set (value=true) or cleared (value=false).
	 */
	public static byte setBit(byte b, int bitIndex, boolean value) {
		if (bitIndex < 0 || bitIndex > 7) {
			throw new IllegalArgumentException(
					"parameter 'bitIndex' must be between 0 and 7. bitIndex=" + bitIndex);
		}

		final byte mask = (byte) (1 << bitIndex);
		// Both results are cast back to byte because | and & promote to int; setBit((byte) 0x01,
		// 7, true) gives (byte) 0x81, which is -127.
		return value ? (byte) (b | mask) : (byte) (b & (~mask));
	}

	public static void checkNotNull(Object obj) {
		if (obj == null) {
			// The message names a callback whatever obj is.
			throw new RuntimeException("Callback can't be null");
		}
	}

	/**
	 * Converts hex string to byte array.
	 *
	 * @param aHex string value
	 * @return byte array
	 */
	@NonNull
	public static byte[] hexToBytes(@Nullable String aHex) {
		// validate & preprocess args
		if (aHex == null) {
			throw new IllegalArgumentException("Argument can't be null");
		}
		// Spaces are removed before the even-length check, so "0A 1B" is accepted and gives {0x0A,
		// 0x1B}.
		String lHex = aHex.replace(" ", "");
		if (lHex.length() % 2 != 0) {
			throw new IllegalArgumentException("Hex binary needs to be even-length :" + aHex);
		}

		// calc length
		int lBinLen = lHex.length() / 2;

		// init result array
		byte[] rVal = new byte[lBinLen];

		// convert hex to binary
		int lStrIx = 0;
		int lBinIx = 0;
		while (lStrIx < lHex.length()) {
			String lStrByte = lHex.substring(lStrIx, lStrIx + 2);
			// A non-hex pair makes parseInt throw NumberFormatException; values from 0x80 to 0xFF
			// wrap to negative bytes on the cast.
			int lIntByte = Integer.parseInt(lStrByte, 16);
			rVal[lBinIx] = (byte) lIntByte;
			lStrIx += 2;
			lBinIx++;
		}

		return rVal;
	}

	/**
	 * Checks the url, then sends it to openPdf or openWebPage according to target. Invalid input
	 * and exceptions thrown while opening are logged and shown as a long toast rather than passed
	 * to the caller. A null context returns at once, since each toast needs it.
	 */
	public static void loadUrl(@NonNull Context context, String url, LinkTarget target) {
		if (context == null) {
			return;
		}
		if (url == null || url.isEmpty() || !URLUtil.isValidUrl(url)) {
			APLog.e("loadUrl()", "Invalid URL: " + url);
			// WEB_PAGE gets the web-page message; any other target gets the PDF message.
			Toast.makeText(context,
					context.getString(target == LinkTarget.WEB_PAGE ?
							R.string.ap_error_cannot_open_web_page :
							R.string.ap_error_cannot_open_pdf),
					Toast.LENGTH_LONG).show();
			return;
		}
		Uri uri = Uri.parse(url);
		if (uri == null) {
			APLog.e("loadUrl()", "Null URI from URL: " + url);
			Toast.makeText(context,
					context.getString(target == LinkTarget.WEB_PAGE ?
							R.string.ap_error_cannot_open_web_page :
							R.string.ap_error_cannot_open_pdf),
					Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// A null target makes the switch throw NullPointerException, which the catch below
			// turns into the generic error toast.
			switch (target) {
				case PDF: {
					openPdf(context, uri);
					break;
				}
				case WEB_PAGE: {
					openWebPage(context, uri);
					break;
				}
			}
		} catch(Exception e) {
			APLog.e("loadUrl()", "Problem while loading url", e);
			Toast.makeText(context, context.getString(R.string.ap_error_unknown), Toast.LENGTH_LONG).show();
		}
	}

	public static List<APRegulation> filterRegulationsByPlacement(List<APRegulation> regulationList, APRegulationPositionEnum position) {
		// Null or empty input gives a new empty list.
		List<APRegulation> list = new ArrayList<>();
		if (regulationList != null && !regulationList.isEmpty()) {
			// Labels are removed from the regulations returned by APRegulation.copy, not from the
			// elements of regulationList. Labels whose placement differs from position go first;
			// then any regulation left with no labels is dropped.
			for (APRegulation src : regulationList) {
				list.add(APRegulation.copy(src));
			}

			Iterator<APRegulation> iterator = list.iterator();
			while (iterator.hasNext()) {
				APRegulation reg = iterator.next();
				Iterator<APRegulationLabel> i = reg.getLabelList().iterator();
				while (i.hasNext()) {
					APRegulationLabel label = i.next();
					if (label.getPlacement() != position) {
						i.remove();
					}
				}

				if (reg.getLabelList().isEmpty()) {
					iterator.remove();
				}
			}
		}
		return list;
	}

	public static void validateConfig(APConfig config) {
		if (config == null) {
			throw new RuntimeException("Config can't be null");
		}

		// Normal return means the config is non-null and isInvalid() returned false.
		if (config.isInvalid()) {
			throw new RuntimeException("Invalid config params");
		}
	}

	public static void validateGateways(List<APGateway> gatewayList, List<APGateway.APGatewayTypeEnum> allowedGatewayTypes) {
		// The first null, invalid or disallowed gateway throws; allowedGatewayTypes must not be
		// null.
		if (gatewayList == null || gatewayList.isEmpty()) {
			throw new RuntimeException("Gateway list can't be null or empty");
		}

		for (APGateway gateway : gatewayList) {
			if (gateway == null) {
				throw new RuntimeException("Gateway can't be null");
			}
			if (gateway.isInvalid()) {
				throw new RuntimeException("Invalid gateway params");
			}
			if (!allowedGatewayTypes.contains(gateway.getGatewayType())) {
				StringBuilder error = new StringBuilder();
				error.append("Invalid gateway type (");
				error.append(gateway.getGatewayType().toString());
				error.append("). Should be one of the following: ");

				StringBuilder allowedGateways = new StringBuilder();
				for (APGateway.APGatewayTypeEnum gatewayType : allowedGatewayTypes) {
					allowedGateways.append(gatewayType.toString()).append(", ");
				}
				// Cuts the ", " added after the last type, so types A and B give "A, B"; an empty
				// allowedGatewayTypes makes the end index -2, and substring then throws
				// StringIndexOutOfBoundsException.
				error.append(allowedGateways.toString().substring(0, allowedGateways.toString().length() - 2));
				throw new RuntimeException(error.toString());
			}
		}
	}

	public static int getDisplayRotationDegrees(Display display) {
		// Only the four Surface rotation constants map to degrees; any other value throws
		// IllegalArgumentException.
		int rotation = display.getRotation();
		switch (rotation) {
			case Surface.ROTATION_0:
				return 0;
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
			default:
				throw new IllegalArgumentException();
		}
	}

	public static void openPdf(Context context, Uri uri) {
		Intent target = new Intent(Intent.ACTION_VIEW)
				.setDataAndType(uri, "application/pdf");
		// With no app for application/pdf, the same uri goes to openWebPage, which does nothing if
		// no viewer resolves either.
		if (target.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(Intent.createChooser(target, context.getString(R.string.ap_open_pdf_file)));
		} else {
			APLog.e("startPdfReader()", "PDF reader app doesn't exist");
			openWebPage(context, uri);
		}
	}

	/**
	 * Maps src inside a width by height frame for rotations 0, 90, 180 or 270; a negative angle is
	 * first raised by 360, so -90 acts as 270, and any other value leaves out unchanged. With
	 * width 100, height 50 and src (10, 5, 30, 15), rotation 90 gives (5, 70, 15, 90). out is
	 * filled in if given; otherwise a new Rect is returned.
	 */
	public static Rect rotateRect(Rect src, int width, int height, int rotation, Rect out) {
		if (out == null) {
			out = new Rect();
		}

		if (rotation < 0) {
			rotation = 360 + rotation;
		}

		int left = src.left;
		int top = src.top;
		int right = src.right;
		int bottom = src.bottom;

		// These are the gaps from src's right and bottom edges to the frame's right and bottom
		// edges.
		int resultLeft = width - right;
		int resultTop = height - bottom;

		if (rotation == 0) {
			out.set(left, top, right, bottom);
		} else if (rotation == 90) {
			out.set(top, resultLeft, top+src.height(), resultLeft+src.width());
		} else if (rotation == 180) {
			out.set(resultLeft, resultTop, resultLeft+src.width(), resultTop+src.height());
		} else if (rotation == 270) {
			out.set(resultTop, left, resultTop+src.height(), left+src.width());
		}

		return out;
	}

	/**
	 * Builds DeviceCapabilities from the camera feature flag, the CAMERA permission and, if
	 * RecognitionCore is initialized, its device-support result, with 0 when it is not. Both paths
	 * give sdkAvailable false and cameraSupported 0, so hasIssues reports a problem only when one
	 * of these checks returns -1.
	 */
	public static DeviceCapabilities checkDeviceSupport(Context context) {
		PackageManager pm = context.getPackageManager();
		int hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ? 1 : -1;
		pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
		int hasCameraPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED ? 1 : -1;

		try {
			Camera.checkBlockingAllowed();
		} catch (BlockingOperationException e) {
			int recognitionLibrarySupported = RecognitionCore.isInitialized()
					? (RecognitionCore.getInstance(context).isDeviceSupported() ? 1 : -1)
					: 0;
			return new DeviceCapabilities(
					false,
					recognitionLibrarySupported, hasCamera, hasCameraPermission, 0);
		}
		// When blocking is allowed the same values are reported, with camera support left as 0.
		int recognitionLibrarySupported = RecognitionCore.isInitialized()
				? (RecognitionCore.getInstance(context).isDeviceSupported() ? 1 : -1)
				: 0;
		return new DeviceCapabilities(
				false,
				recognitionLibrarySupported, hasCamera, hasCameraPermission, 0);
	}

	/**
	 * Reads first TLV element from stream.
	 *
	 * @param stream
	 *            {@code ByteArrayInputStream} containing at least 1 TLV element
	 * @return {@code TLV} element that was read from given stream
	 */
	public static TlvElement readTlv(ByteArrayInputStream stream) {
		// Two bytes are the least that can hold one tag byte and one length byte; the check is
		// repeated after padding is skipped.
		if (stream.available() < 2) {
			throw new TlvException("Error parsing data. Available bytes < 2 . Length=" + stream.available());
		}

		// The mark moves past each 0x00 or 0xFF padding byte, and reset then rewinds to just after
		// the last one, so the first real byte is read again. ByteArrayInputStream ignores the
		// readlimit, so mark(0) is enough.
		stream.mark(0);
		// skip padding bytes 0x00 and 0xFF
		for (int b = stream.read(); b != -1 && ((byte) b == -1 || (byte) b == 0); b = stream.read()) {
			stream.mark(0);
		}

		stream.reset();

		if (stream.available() < 2) {
			throw new TlvException("Error parsing data. Available bytes < 2 . Length=" + stream.available());
		}

		final byte[] tagBytes = readTlvTag(stream);

		// The length field is read once to learn its value and how many bytes it takes, then
		// rewound and read again as raw bytes.
		stream.mark(0);
		final int availableBefore = stream.available();
		final int length = readTlvLength(stream);
		final int availableAfter = stream.available();
		stream.reset();


		// Length bytes 0x81 0xC8 give length 200 and a field size of 2.
		final int lengthBytesLength = availableBefore - availableAfter;
		final byte[] lengthBytes = new byte[lengthBytesLength];

		if (lengthBytesLength < 1 || lengthBytesLength > 4) {
			throw new TlvException("Number of length bytes must be from 1 to 4. Found " + lengthBytesLength);
		} else {
			stream.read(lengthBytes, 0, lengthBytesLength);
		}

		// lengthInt is 0x80 only for the single length byte 0x80, the indefinite-form marker; 0x81
		// 0x80 gives 0x8180 and takes the normal path.
		final int lengthInt = bytesToInt(lengthBytes);
		int actualLength = length;
		final ApplicationId applicationId = findTagType(tagBytes);
		byte[] value;

		if (lengthInt == 0x80) {
			stream.mark(0);
			/*
			 * Indefinite form of length. Read stream until 0x0000 bytes
			 * sequence is found or throw exception if reach end of stream.
			 */
			int prevByte = 1;
			// count tallies bytes read from the mark; at the second of two consecutive zero bytes,
			// the value is the count - 2 bytes before them. For 5A 0B 00 00, count is 4 and the
			// value is {0x5A, 0x0B}. prevByte starts at 1 so a single leading zero cannot end it,
			// and after the reset and read the stream sits before the 00 00 pair, which the
			// padding skip below consumes.
			int count = 0;

			while (true) {
				count++;
				final int currentByte = stream.read();

				if (currentByte < 0) {
					throw new TlvException(
							"Error parsing data. TLV length byte indicated indefinite length, but EOS was " +
									"reached " +
									"before" +
									" 0x0000 was found" + stream.available());
				} else if (prevByte == 0 && currentByte == 0) {
					actualLength = count - 2;
					value = new byte[actualLength];

					stream.reset();
					stream.read(value, 0, actualLength);

					break;
				}

				prevByte = currentByte;
			}
		} else if (stream.available() < length) {
			// A declared length longer than the bytes left throws rather than returning a short
			// value.
			throw new TlvException("Length byte(s) indicated " + length + " value bytes, but only " +
					stream.available() +
					" " + (stream.available() > 1 ? "are" : "is") + " available");
		} else {
			/* Normal form of length field */
			value = new byte[length];
			stream.read(value, 0, value.length);

		}

		// Skipping trailing padding lets available() reach 0 after the last element, so the
		// callers' loops end instead of parsing padding as a new element.
		stream.mark(0);
		// skip padding bytes 0x00 and 0xFF
		for (int b = stream.read(); b != -1 && ((byte) b == -1 || (byte) b == 0); b = stream.read()) {
			stream.mark(0);
		}

		stream.reset();

		// actualLength is the declared length, or, in the indefinite form, the number of bytes
		// before the 00 00 terminator.
		return new TlvElement(applicationId, actualLength, value);
	}

	/**
	 * Finds all occurrences of TLV elements with given tags and returns them as List.
	 *
	 * @param input
	 *            Input data.
	 * @param tag
	 *            Tags that will be searched.
	 * @return List of {@code TLV} elements found in given input.
	 */
	public static List<TlvElement> findAllTlv(final byte[] input, List<ApplicationId> tag) {

		// Unlike findTlvValue, this collects every matching element in stream order. A matching
		// constructed element is added whole and not searched inside; a non-matching one is
		// searched recursively. A null input throws in the ByteArrayInputStream constructor.
		List<TlvElement> list = new ArrayList<TlvElement>();
		final ByteArrayInputStream tlv = new ByteArrayInputStream(input);

		// Bytes available in stream
		while (tlv.available() > 0) {
			final TlvElement element = readTlv(tlv);

			if (tag.contains(element.tag)) {
				list.add(element);
			} else if (element.tag.tagType == TagType.CONSTRUCTED) {
				list.addAll(findAllTlv(element.value, tag));
			}
		}

		return list;
	}
}
