/*
 * Parses font binary headers to find and load selected tables. readFonts reads the 4-byte header
 * tag. A collection header gives one directory per member font, a single-font tag gives one
 * directory, and any other tag gives an empty list. readDirectory reads each table record into a
 * map keyed by tag, dropping tables that run past the font and empty ones other than glyf.
 * filterRecords then gathers the maxp and cmap tables of those directories, merges entries with
 * the same offset and length, and fills each record's buffer from the stream.
 */
package com.microsoft.clarity.fonts;

import comparators.RecordComparator;
import app.ui.foundation.ComposeNodeHelper;

import com.google.firebase.crashlytics.internal.common.i_2;
import com.microsoft.clarity.logging.Logger;
import com.microsoft.clarity.readers.StreamReader;
import com.microsoft.clarity.streams.StreamSource;
import com.microsoft.clarity.tables.MaxpTable;
import com.microsoft.clarity.tables.ToggleAction;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FontParser {
	public final byte[] trueTypeTag;
	public final byte[] openTypeTag;
	public final byte[] collectionTag;
	/**
	 * Tags that filterRecords looks up in every directory, in this order.
	 */
	public final List requiredTables;

	public FontParser() {
		trueTypeTag = new byte[]{0, 1, 0, 0};
		openTypeTag = new byte[]{79, 84, 84, 79};
		collectionTag = new byte[]{116, 116, 99, 102};
		requiredTables = Arrays.asList("maxp", "cmap");
	}

	/**
	 * Orders records by ascending offset: offsets 100 and 300 give -200. toIntExact throws
	 * ArithmeticException when the difference leaves the int range.
	 */
	public static int compareRecords(TableRecord a, TableRecord b) {
		return Math.toIntExact(a.offset - b.offset);
	}

	/**
	 * Collect the distinct required tables of the font directories, sorted by offset, and read their data
	 *
	 * @param input      font input
	 * @param baseOffset font offset
	 * @param records    list of font directories
	 **/
	public final ArrayList filterRecords(StreamReader input, int baseOffset, ArrayList records) throws IOException {
		final ArrayList filteredRecords = new ArrayList();
		Iterator dirIter = records.iterator();

		while (dirIter.hasNext()) {
			FontDirectory dir = (FontDirectory) dirIter.next();
			Iterator tagIter = requiredTables.iterator();
			while (tagIter.hasNext()) {
				String tag = (String) tagIter.next();
				ToggleAction table = dir.tables.get(tag);
				long offset = table.offset;
				long length = table.length;
				byte[] buffer = null;
				// Looks for an existing record with the same offset and length, so a table shared
				// by several fonts of a collection is allocated and read once.
				Iterator ite = filteredRecords.iterator();
				while (ite.hasNext()) {
					TableRecord rec = (TableRecord) ite.next();
					if (rec.offset == offset && rec.length == length) {
						buffer = rec.data;
						break;
					}
				}
				if (buffer == null) {
					// The buffer is sized from the table length, and toIntExact throws
					// ArithmeticException above Integer.MAX_VALUE. It stays unfilled until the
					// read loop below.
					filteredRecords.add(new TableRecord(offset, length, new byte[Math.toIntExact(length)]));
				}
			}
		}

		// Sorts with RecordComparator before the reads below, which take the records in list
		// order.
		Collections.sort(filteredRecords, new RecordComparator());
		Iterator recIter = filteredRecords.iterator();
		while (recIter.hasNext()) {
			TableRecord rec = (TableRecord) recIter.next();
			// Table offsets count from the font's start, so the target is baseOffset plus offset.
			// The seek moves by its distance from the source's current position: base 12, offset
			// 100 and position 40 give a move of 72.
			long position = rec.offset + (long) baseOffset;
			StreamSource source = input.source;
			source.seek(Math.toIntExact(position - source.position), false);
			byte[] data = rec.data;
			int dataLength = data.length;
			// Fills the record's own buffer in place, so the returned records carry the table
			// bytes.
			input.source.read(data, 0, dataLength, false);
		}
		return filteredRecords;
	}

	/**
	 * Read font directories
	 *
	 * @param input   font input
	 * @param offset  font offset
	 * @param length  font length
	 * @param filters font filters
	 **/
	public final ArrayList readFonts(StreamReader input, int offset, int length, Set filters) throws IOException {
		final ArrayList dir = new ArrayList<>();
		final byte[] header = input.readBytes(4);
		// A collection lists member fonts by offset, and each member is parsed into its own
		// directory.
		if (Arrays.equals(header, collectionTag)) {
			final int version = input.read();
			final int versionLow = input.read();
			boolean endOfStream;
			// ORing the two reads is negative when either returned -1, which is treated as end of
			// stream.
			if ((version | versionLow) < 0) {
				endOfStream = true;
			} else {
				endOfStream = false;
			}

			if (!endOfStream) {
				// The major version is the signed 16-bit value of the two bytes, and the minor
				// version is added as a fraction of 65536: bytes 0 and 2 with minor 0 give 2.0.
				final float floatVersion = (float) ((short) ((version << 8) + versionLow)) + (float) input.readUInt16() / 65536.0F;
				final int numFonts = (int) input.readUInt32();

				// Counts outside 1 to 1024 are rejected with an IOException before any offsets are
				// read.
				if (numFonts > 0 && numFonts <= 1024) {
					final ArrayList offsets = new ArrayList();

					int offsetIdx;
					for (offsetIdx = 0; offsetIdx < numFonts; ++offsetIdx) {
						offsets.add(input.readUInt32());
					}

					Collections.sort(offsets, new i_2(2));

					// Version 2 headers carry three more 32-bit fields after the offsets. They are
					// read and discarded so that the per-font seeks start from the expected
					// position.
					if (floatVersion >= 2.0F) {
						input.readUInt32();
						input.readUInt32();
						input.readUInt32();
					}

					offsetIdx = 0;

					for (; offsetIdx < numFonts; ++offsetIdx) {
						// Moves by the distance between the member's absolute position (font
						// offset plus collection offset) and the current position. It then skips 4
						// bytes so that readDirectory starts at the table count.
						input.seek((Long) offsets.get(offsetIdx) + (long) offset - input.source.position);
						input.seek(4L);
						dir.add(readDirectory(input, offset, length, filters));
					}

					return dir;
				}

				throw new IOException(ComposeNodeHelper.formatMessage("Invalid number of fonts ", numFonts));
			}

			throw new EOFException();
		} else if (!Arrays.equals(header, trueTypeTag) && !Arrays.equals(header, openTypeTag)) {
			// An unrecognized header yields no directories and no exception.
			return dir;
		} else {
			// The 4-byte tag is already consumed, so the table directory follows directly.
			dir.add(readDirectory(input, offset, length, filters));
			return dir;
		}
	}

	/**
	 * Ascending comparison of Longs; toIntExact throws ArithmeticException when the difference
	 * exceeds the int range.
	 */
	public static int compareLongs(Long a, Long b) {
		return Math.toIntExact(a - b);
	}

	/**
	 * Read table directory
	 *
	 * @param input      font input
	 * @param baseOffest font offset
	 * @param length     font length
	 * @param filter     font filters
	 **/
	public static FontDirectory readDirectory(StreamReader input, int baseOffest, int length, Set filter) throws IOException {
		final FontDirectory dir = new FontDirectory();
		dir.filter = filter;
		// numTables drives the loop below, and the three 16-bit header fields after it are read
		// and discarded.
		final int numTables = input.readUInt16();
		input.readUInt16();
		input.readUInt16();
		input.readUInt16();
		for (int index = 0; index < numTables; ++index) {
			final ToggleAction table;
			final String tag = input.readTag();
			// cmap and maxp get their own table classes, and every other tag uses the base
			// ToggleAction.
			if (tag.equals("cmap")) {
                table = new com.microsoft.clarity.tables.CmapTable();
            } else if (tag.equals("maxp")) {
                table = new MaxpTable();
            } else {
                table = new ToggleAction();
            }
			
			table.tag = tag;
			// A 32-bit field before the offset is read and discarded.
			input.readUInt32();
			table.offset = input.readUInt32();
			table.length = input.readUInt32();
			boolean filtered = false;
			// Zero-length tables are dropped, except glyf, which is kept even when empty.
			if (table.length == 0L && !tag.equals("glyf")) {
                filtered = true;
            }

			if (!filtered) {
				// The table must end within the font: offsets count from the font's start, so offset
				// 800 and length 200 with font length 1000 gives 1000, which is kept. A repeated tag
				// replaces the earlier entry.
				if (table.offset + table.length > (long) length) {
                    Logger.warn("Skip table '" + table.tag + "' which goes past the file size; offset: " + table.offset + ", size: " + table.length + ", font size: " + length);
                } else {
                    dir.tables.put(table.tag, table);
                }
			}
		}
		return dir;
	}
}
