/*
 * Holds key/value envelopes in memory, writes the ones marked persistent to a file through the
 * monitor's async writer, and reloads that file on a background thread started by the constructor.
 * appendPayload serializes every entry into one block and appends it to the caller's builder. It
 * then drops each entry whose delivery mode is not per-message and rewrites the file from what is
 * left. The shared lock guards the list and the running size between the loader thread and
 * appendPayload.
 */
package com.evrovia.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.config4.FeatureFlags;
import app.monitor2.Monitor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtMetaStore {
  /**
   * The lock is static, so it serializes every instance, not only the one that owns the list.
   */
  private static final Object LOCK = new Object();
  List<MessageEnvelope> entries = new ArrayList<>();
  /**
   * Sum of getSize() over the entries; loading and retainPerMessageEntries update it together with
   * the list.
   */
  int totalSize = 0;
  boolean enabled = false;
  private Context context;

  public ExtMetaStore(Context c) {
    context = c;
    // When no feature flags object is available, enabled stays false.
    FeatureFlags ff = Monitor.getFeatureFlags();
    if (ff != null) {
      enabled = ff.isExtData();
    }
    // Loading runs on its own thread, so appendPayload can run before the stored entries have all
    // been added.
    loadInBackground();
  }

  private String buildPayload() {
    // An empty list gives an empty string, which appendPayload does not append.
    if (!entries.isEmpty()) {
      StringBuilder b = new StringBuilder();
      b.append("MPSH{");
      b.append("v{1}");
      for (MessageEnvelope ptr : entries) {
        b.append(ptr.serialize());
      }
      b.append("}");
      return b.toString();
    }
    return "";
  }

  private void savePersistentEntries() {
    // The file is cleared first so it ends up holding only the entries written in this pass.
    deleteStoredFile();
    for (MessageEnvelope en : entries) {
      if (en.persistence == MessageEnvelope.PersistenceMode.PERSISTENT) {
        writeEntry(en);
      }
    }
  }

  private void writeEntry(MessageEnvelope en) {
    // first byte holds the delivery mode, followed by the value
    byte[] key = en.key.getBytes();
    byte[] value = en.value.getBytes();
    // The ordinal fits in one byte, and loadEntries maps it back through values(), so reordering
    // the DeliveryMode constants changes what stored records mean.
    byte delivery = (byte) en.delivery.ordinal();
    // For example, the value "ab" gives a 3-byte array: the ordinal, then 'a', then 'b'.
    byte[] proxy = new byte[1 + value.length];
    proxy[0] = delivery;
    System.arraycopy(value, 0, proxy, 1, value.length);
    byte[] complete = FileStorage.encodeRecord(key, proxy);
    if (complete != null) {
      Monitor.getInstance().writeAsync(complete, "ro_extmeta.dat");
    }
  }

  private void loadInBackground() {
    new Thread(this::loadEntries).start();
  }

  /**
   * loads all cached extmeta entries. every loaded object is considered to be persisted,
   * regardless of its original configuration.
   */
  private void loadEntries() {
    try {
      byte[] d = FileStorage.readDefaultFile("ro_extmeta.dat");
      if (d != null && d.length > 0) {
        HashMap<String, ByteArrayOutputStream> results = FileStorage.parseRecords(d);
        if (results != null) {
          for(Map.Entry<String, ByteArrayOutputStream> e : results.entrySet()) {
            try {
              MessageEnvelope me = new MessageEnvelope();
              me.persistence = MessageEnvelope.PersistenceMode.PERSISTENT;
              me.key = e.getKey();
              byte[] buf = e.getValue().toByteArray();
              // The first byte is read back as the delivery ordinal, and the remaining bytes
              // become the value string.
              byte mode = buf[0];
              me.delivery = MessageEnvelope.DeliveryMode.values()[mode];
              byte[] raw = new byte[buf.length-1];
              System.arraycopy(buf, 1, raw, 0, raw.length);
              me.value= new String(raw);
              synchronized(LOCK) {
                entries.add(me);
                totalSize += me.getSize();
              }
            } catch (Exception e2) {
              Monitor.logException(e2);
            }
          }
        }
      }
    } catch (Exception e) {
      Monitor.logException(e);
    }
  }

  void retainPerMessageEntries() {
    // With no entries, neither the file nor the size is touched.
    if (!entries.isEmpty()) {
      List<MessageEnvelope> keep = new ArrayList<>();
      int ts = 0;
      for(MessageEnvelope en : entries) {
        if (en.delivery == MessageEnvelope.DeliveryMode.TO_EACH_MESSAGE) {
          keep.add(en);
          ts += en.getSize();
        }
      }
      deleteStoredFile();
      entries.clear();
      totalSize = 0;
      if (!keep.isEmpty()) {
        entries = keep;
        totalSize = ts;
        savePersistentEntries();
      }
    }
  }

  public void appendPayload(StringBuilder sb) {
    synchronized (LOCK) {
      if (sb == null) {
        return;
      }
      String payload = buildPayload();
      if (!TextUtils.isEmpty(payload)) {
        sb.append(payload);
      }
      // Retaining runs after the payload is built, so per-message entries go out with every later
      // payload while all other entries go out once.
      retainPerMessageEntries();
    }
  }
  void deleteStoredFile() {
    context.deleteFile("ro_extmeta.dat");
  }
}
