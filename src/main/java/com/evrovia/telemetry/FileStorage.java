/*
 * Stores records in private app files as lines of compressed, Base64-encoded "type;data" entries
 * and parses them back, grouped by type. encodeRecord builds one line's content, and writeFile
 * appends it with a trailing line feed. readFile or readAndDelete load the raw bytes, and
 * parseRecords splits them on line feeds, decodes each line and regroups it by the text before the
 * first semicolon. The static methods forward to one shared FileStorageImpl, and the Default
 * variants use Monitor.getAppContext() as the context.
 */
package com.evrovia.telemetry;

import android.content.Context;
import android.util.Base64;

import com.tm.txflags.CompressionUtil;
import app.monitor2.Monitor;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FileStorage {
    /**
     * Package-visible and not final, so code in this package can replace the delegate that every
     * static method forwards to.
     */
    static FileStorageImpl store = new FileStorageImpl();

    public static HashMap<String, ByteArrayOutputStream> parseRecords(byte[] dataBuffer) {
        return store.parseRecords(dataBuffer);
    }

    public static void deleteFile(Context context, String prefix) {
        store.deleteFile(context, prefix);
    }

    public static void writeFile(Context context, byte[] data, String prefix, int mode) {
        store.writeFile(context, data, prefix, mode);
    }

    public static void writeDefaultFile(byte[] data, String prefix) {
        store.writeDefaultFile(data, prefix);
    }

    public static void writeDefaultFileWithMode(byte[] data, String prefix, int mode) {
        store.writeDefaultFileWithMode(data, prefix, mode);
    }

    public static byte[] readAndDeleteDefault(String prefix) {
        return store.readAndDeleteDefault(prefix);
    }

    public static byte[] encodeRecord(byte[] bType, byte[] dataBuffer) {
        return store.encodeRecord(bType, dataBuffer);
    }

    public static byte[] readFile(Context context, String prefix) {
        return store.readFile(context, prefix);
    }

    public static byte[] readDefaultFile(String prefix) {
        return store.readDefaultFile(prefix);
    }

    public static boolean isDefaultFileEmpty(String prefix) {
        return store.isDefaultFileEmpty(prefix);
    }

    /**
     * writeFile is synchronized on this instance, so concurrent writes through the shared delegate
     * run one at a time; the other methods are not synchronized.
     */
    static class FileStorageImpl {

        /**
         * Returns a map from record type to the concatenated payloads of all records of that type,
         * or null when no line decoded successfully.
         */
        public HashMap<String, ByteArrayOutputStream> parseRecords(byte[] dataBuffer) {
            int nDataCount;
            int nCurrPos;
            HashMap<String, ByteArrayOutputStream> records = null;
            ArrayList<byte[]> recordList = new ArrayList<byte[]>();
            nDataCount = dataBuffer.length;
            // 10 is the line feed that writeFile appends after each record.
            int nSeparatorPos = ByteSearch.indexOf(dataBuffer, 0, (byte) 10);
            nCurrPos = 0;
            // Stops once the search returns zero or less, so bytes after the last line feed are
            // ignored, and a buffer starting with a line feed yields nothing; e.g. "AA\nBBB\n"
            // gives lines at 0..1 and 3..5.
            while (nSeparatorPos > 0 && nCurrPos < nDataCount) {
                int nRecordSize = nSeparatorPos - nCurrPos;
                byte[] record = new byte[nRecordSize];
                System.arraycopy(dataBuffer, nCurrPos, record, 0, nRecordSize);
                try {
                    // A line that fails to decode or decompress is logged and skipped, and the
                    // following lines are still read.
                    recordList.add(CompressionUtil.decompress(Base64.decode(record, Base64.NO_WRAP)));
                } catch (Exception e) {
                    Monitor.logException(e);
                }
                nCurrPos = nSeparatorPos + 1;
                nSeparatorPos = ByteSearch.indexOf(dataBuffer, nCurrPos, (byte) 10);
            }
            if (!recordList.isEmpty()) {
                records = new HashMap<String, ByteArrayOutputStream>();
                for (byte[] record : recordList) {
                    nSeparatorPos = ByteSearch.indexOf(record, 0, (byte) 59);
                    // Needs a non-empty type before the first semicolon (59) and at least one
                    // payload byte after it; other records are dropped without logging.
                    if (nSeparatorPos > 0 && nSeparatorPos + 1 < record.length) {
                        // The type is decoded with the platform default charset.
                        String type = new String(record, 0, nSeparatorPos);
                        int nPayloadSize = record.length - nSeparatorPos - 1;
                        // Records of the same type are appended to one buffer in file order, with
                        // no separator between their payloads.
                        ByteArrayOutputStream reportBuffer = records.get(type);
                        if (reportBuffer == null) {
                            reportBuffer = new ByteArrayOutputStream();
                            records.put(type, reportBuffer);
                        }
                        try {
                            reportBuffer.write(record, nSeparatorPos + 1, nPayloadSize);
                        } catch (Exception e) {
                            Monitor.logException(e);
                        } finally {
                            HexUtils.closeQuietly(reportBuffer);
                        }
                    }
                }
            }
            return records;
        }

        /**
         * Opens the named private file with the given mode, so MODE_APPEND adds a line and other
         * modes replace the content; failures are logged, not thrown.
         */
        public synchronized void writeFile(Context context, byte[] data, String prefix, int mode) {
            FileOutputStream os = null;
            try {
                os = context.openFileOutput(prefix, mode);
                // Data is written unchanged; parseRecords can split it back correctly only when it
                // contains no line feed, which holds for encodeRecord output.
                os.write(data);
                os.write((byte) 0x0A); // Separator Line Feed
                os.flush();
            } catch (Exception e) {
                Monitor.logException(e);
            } finally {
                HexUtils.closeQuietly(os);
            }
        }

        /**
         * The file is deleted even when reading failed and null is returned, so its content is
         * lost in that case.
         */
        public byte[] readAndDelete(Context context, String prefix) {
            byte[] data = readFile(context, prefix);
            deleteFile(context, prefix);
            return data;
        }

        /**
         * Reads in 1024-byte chunks until read returns zero or less; a null stream gives null.
         */
        public byte[] readStream(InputStream isDataFile) {
            byte[] dataBuffer = null;
            if (isDataFile != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] readBuffer = new byte[1024];
                int nBytesRead;
                try {
                    nBytesRead = isDataFile.read(readBuffer);
                    while (nBytesRead > 0) {
                        bos.write(readBuffer, 0, nBytesRead);
                        nBytesRead = isDataFile.read(readBuffer);
                    }
                    bos.flush();
                    // toByteArray runs only after the loop finishes, so an IOException leaves the
                    // result null rather than partial; the stream is closed in both cases.
                    dataBuffer = bos.toByteArray();
                } catch (IOException ignore) {
                } finally {
                    HexUtils.closeQuietly(isDataFile);
                    HexUtils.closeQuietly(bos);
                }
            }
            // reading exception at a part of the file will create problem
            // to attain simplicity in implementation try to discard additional content read
            return dataBuffer;
        }

        // Builds a single compressed, Base64-encoded record "type;data"
        public byte[] encodeRecord(byte[] bType, byte[] dataBuffer) {
            // The buffer is the type bytes, one semicolon, then the data; e.g. type "A" and data
            // "xy" give the 4 bytes "A;xy" before compression.
            byte[] encodedData = new byte[bType.length + dataBuffer.length + 1];
            System.arraycopy(bType, 0, encodedData, 0, bType.length);
            encodedData[bType.length] = 59; // 59 is semicolon
            System.arraycopy(dataBuffer, 0, encodedData, bType.length + 1, dataBuffer.length);
            try {
                byte[] compressedData = CompressionUtil.compress(encodedData, false);
                // Base64 with NO_WRAP emits no line breaks, so an encoded record never contains
                // the line feed that separates records in the file.
                encodedData = Base64.encode(compressedData, Base64.NO_WRAP);
            } catch (Exception e) {
                Monitor.logException(e);
                // A compression or encoding failure returns null, not a partial record.
                encodedData = null;
            }
            return encodedData;
        }

        public byte[] readFile(Context context, String prefix) {
            byte[] dataBuffer = null;
            try {
                // A missing file returns null without an open attempt; any other error is logged
                // and also gives null.
                if (context.getFileStreamPath(prefix).exists())
                    dataBuffer = readStream(context.openFileInput(prefix));
            } catch (Exception e) {
                Monitor.logException(e);
            }
            return dataBuffer;
        }

        public boolean isFileEmpty(Context context, String prefix) {
            byte[] dataBuffer = readFile(context, prefix);
            // Treats a missing or unreadable file the same as an empty one.
            return dataBuffer == null || dataBuffer.length == 0;
        }

        public void writeDefaultFile(byte[] data, String prefix) {
            // Default writes append, so records accumulate until readAndDeleteDefault removes the
            // file.
            writeDefaultFileWithMode(data, prefix, Context.MODE_APPEND);
        }

        public void writeDefaultFileWithMode(byte[] data, String prefix, int mode) {
            Context context = Monitor.getAppContext();
            writeFile(context, data, prefix, mode);
        }

        public byte[] readAndDeleteDefault(String prefix) {
            return readAndDelete(Monitor.getAppContext(), prefix);
        }

        public byte[] readDefaultFile(String prefix) {
            return readFile(Monitor.getAppContext(), prefix);
        }

        public boolean isDefaultFileEmpty(String prefix) {
            return isFileEmpty(Monitor.getAppContext(), prefix);
        }

        public void deleteFile(Context context, String prefix) {
            context.deleteFile(prefix);
        }
    }
}
