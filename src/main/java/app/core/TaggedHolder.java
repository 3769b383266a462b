/*
 * Packs many unrelated helpers into one holder whose two untyped slots, first and second, hold
 * whatever the chosen constructor or kind puts there. Its roles include a cross-process file lock,
 * a work-database migration and rebuild, a constraint XML reader, a blocking queue of pending
 * posts and a bitmap pool built from a hash set and a bucket map. It also keeps RecyclerView
 * pre/post layout records, a span lookup array, installation JSON on disk, number-keyboard input
 * for two screens, phone metadata and image decoding, and it trims stack traces. Each method casts
 * the slots to the types it expects. Calling a method on a holder built for another role therefore
 * fails with ClassCastException or works on the wrong data.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.s_2;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewAccess;
import androidx.emoji2.text.j_2;
import androidx.work.impl.WorkDatabase_Impl;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import bitmaps.BitmapUtil;

import bootstrap.BootstrappingGuard;

import bucketing.BucketMap;

import callbacks.DatabaseCallback;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import constraint.Constraint;
import androidx.constraintlayout.widget.ConstraintAttribute;
import constraint.ConstraintSet;

import containers.MigrationContainer;

import databinding.ActivityPhoneSignUpBinding;
import app.pin.PinBinding;

import decoder.ImageDecoder;

import decodeoptions.ImageDecodeOptions;

import decoders.DefaultDecoder;

import errors.Throwables;

import events.PendingPost;

import eventstore.EventStoreConfig;
import eventstore.SQLiteEventStore;
import eventstore.SchemaManager;

import factories.Factory;

import com.google.firebase.FirebaseApp;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import formatio.FormatReader;

import formats.ImageFormat;

import androidx.core.graphics.Insets;

import images.CloseableImage;
import images.CloseableStaticBitmap;
import images.EncodedImage;
import images.ImmutableQualityInfo;
import images.QualityInfo;

import installations.InstallationEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import keys.CallingCodeKeyProvider;

import logging.Logger;

import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;
import metadatasource.KeyProvider;

import middleout.MiddleOutStrategy;

import migration.Migration;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import platformdecoder.PlatformDecoder;

import pools.LinkedEntry;
import pools.MemoryChunkPool;
import pools.RegionKeyProvider;

import javax.inject.Provider;

import recycler.BoundFlags;
import recycler.BoundsCallback;
import recycler.FullSpanItem;
import recycler.InfoRecord;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import references.CloseableReference;

import room.DatabaseConfiguration;
import room.RoomDatabase;

import solver.SolverVariable;
import solver.SyntheticHelpers;

import sqlite.SupportDatabase;

import streams.PooledByteStreams;

import tasks.CallbackRunnable;

import kotlin.text.StringsKt;

import trimming.StackTraceTrimmingStrategy;

import android.util.Pair;

import workstore.UptimeClock;
import workstore.WallClock;
import workstore.WorkDatabaseDelegate;

// Shared holder whose meaning of first and second depends on kind.
public final class TaggedHolder implements Factory, StackTraceTrimmingStrategy, ImageDecoder, NumberKeyboardListener {
    /**
     * Role-dependent slot set by the constructors and some methods. The queue uses it as the head,
     * the bitmap pool as the in-pool set, and the span lookup as an int array that may be null.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction. Only toString and the keypad callbacks switch on it; every other
     * method relies on the slot types alone.
     */
    public final int kind;

    /**
     * Leaves both slots null. The span lookup treats a null array as "nothing recorded", and the
     * pending-post queue treats a null head and tail as empty, so both can start from this
     * constructor.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Preset slots by kind. Kind 8 pairs a view-holder map with a long-keyed array, as
     * popFromLayoutStep and removeViewHolder expect. Kind 17 pairs a hash set with a bucket map,
     * as release, pop and getBitmap expect. Kind 20 nests two metadata holders. Any unlisted kind,
     * 16 aside, gets two SparseIntArrays, the first of which invalidateSpanIndexCache clears.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.first = new SimpleArrayMap();
                this.second = new LongSparseArray();
                return;
            case 16:
                this.first = new ArrayList<>();
                this.second = new Object();
                return;
            case 17:
                this.first = new HashSet<>();
                this.second = new BucketMap(27);
                return;
            case 20:
                // Each nested holder is kind 21, with its own ConcurrentHashMap keyed by the given
                // provider. Metadata is therefore indexed twice, once per key provider.
                this.first = new TaggedHolder(new RegionKeyProvider(9));
                this.second = new TaggedHolder(new CallingCodeKeyProvider());
                return;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
        }
    }

    /**
     * Sets only second; first stays null. For the installation-file role, getDataFile fills first
     * lazily from the FirebaseApp held in second.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        this.second = obj;
    }

    /**
     * Creates or opens a lock file in the app's files directory and blocks until it holds an
     * exclusive lock that other processes also respect. On success it returns a kind-26 holder
     * with the channel in first and the lock in second, ready for releaseAndClose. On any failure,
     * including an Error, it releases whatever it acquired and returns null, so callers must
     * null-check and continue without the lock.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock waits for other processes. It throws OverlappingFileLockException
            // when this same VM already holds an overlapping lock on the file.
            fileLock = fileChannel.lock();
            return new TaggedHolder(26, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Skips the in-memory database name and blank paths, since there is no file to remove.
     * SQLiteDatabase.deleteDatabase also removes the database's journal and side files. A failure
     * is only logged and never thrown to the caller.
     */
    public static void deleteDatabaseFile(String str) {
        if (!str.equalsIgnoreCase(":memory:") && str.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(str));
            try {
                SQLiteDatabase.deleteDatabase(new File(str));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Counts items one span each and returns only rows that were completely filled. A trailing
     * partial row is not counted. For example, 7 items with spanCount 3 fill at items 3 and 6 and
     * leave spanInRow at 1, so the result is 2. With no items the result is 0.
     */
    public static int computeRowCount(int itemCount, int spanCount) {
        int spanInRow = 0;
        int rows = 0;
        for (int i = 0; i < itemCount; i++) {
            int next = spanInRow + 1;
            if (next == spanCount) {
                spanInRow = 0;
                rows++;
            } else if (next > spanCount) {
                spanInRow = 1;
                rows++;
            } else {
                spanInRow = next;
            }
        }
        // The final check adds a row only when the leftover fill has reached or passed spanCount.
        // With a positive spanCount the loop always resets at equality, so this adds nothing.
        if (spanInRow + 1 > spanCount) {
            return rows + 1;
        }
        return rows;
    }

    /**
     * The gate for both returning a bitmap to the pool and handing one out. Null is rejected
     * silently, while recycled and immutable bitmaps are rejected with a warning. Only a live,
     * mutable bitmap passes, because reuse overwrites its pixels.
     */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (bitmap.isRecycled()) {
            Logger.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            return false;
        } else if (bitmap.isMutable()) {
            return true;
        } else {
            Logger.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            return false;
        }
    }

    private final void noOp() {
    }

    /**
     * Expects a DatabaseConfiguration in first and a WorkDatabaseDelegate in second. It first
     * tries to find a chain of registered migrations from oldVersion to newVersion and run it. If
     * no configuration or no complete chain exists, it falls through to the destructive branch
     * below, which may throw or may drop and recreate every table.
     */
    public final void migrate(SupportDatabase database, int oldVersion, int newVersion) {
        WorkDatabaseDelegate delegate = (WorkDatabaseDelegate) this.second;
        DatabaseConfiguration configuration = (DatabaseConfiguration) this.first;
        if (configuration != null) {
            MigrationContainer container = configuration.migrationContainer;
            List migrations;
            findPath: {
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList path = new ArrayList<>();
                    int current = oldVersion;
                    // Walks version by version. On an upgrade it scans targets from highest to
                    // lowest and takes the first one at or below newVersion, so each step jumps as
                    // far as possible. For example, with 1→2, 1→3 and 3→4 registered, going from 1
                    // to 4 picks 1→3 and then 3→4. A downgrade scans upward with the mirrored
                    // bounds.
                    while (upgrade ? current < newVersion : current > newVersion) {
                        // The container maps a start version to a TreeMap from end version to
                        // Migration. A version with no entry, or with no target inside the bounds,
                        // ends the search with a null path.
                        TreeMap targets = (TreeMap) container.migrations.get(current);
                        if (targets != null) {
                            Iterator it = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found = false;
                            while (it.hasNext()) {
                                Integer target = (Integer) it.next();
                                int targetVersion = target;
                                if (upgrade ? targetVersion <= newVersion && targetVersion > current : targetVersion >= newVersion && targetVersion < current) {
                                    path.add(targets.get(target));
                                    current = targetVersion;
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        migrations = null;
                        break findPath;
                    }
                    migrations = path;
                } else {
                    // Equal versions give an empty path. The trigger cleanup, schema check and
                    // master-table write below still run.
                    migrations = Collections.EMPTY_LIST;
                }
            }
            if (migrations != null) {
                ArrayList triggers = new ArrayList<>();
                // Trigger names are all read and the cursor is closed before any trigger is
                // dropped. Only triggers whose names begin with room_fts_content_sync_ are removed
                // before the migrations run.
                Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                int size = triggers.size();
                for (int i = 0; i < size; i++) {
                    String trigger = (String) triggers.get(i);
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        database.execSQL("DROP TRIGGER IF EXISTS ".concat(trigger));
                    }
                }
                // Migrations run in path order, each moving the schema one step closer to
                // newVersion.
                for (Migration migration : (List<Migration>) migrations) {
                    migration.migrate(database);
                }
                // The schema must pass this check after the migrations. Otherwise the method
                // throws before the identity row is written.
                s_2 validation = WorkDatabaseDelegate.validateSchema(database);
                if (!validation.b) {
                    throw new IllegalStateException("Migration didn't properly handle: " + ((String) validation.c));
                }
                createRoomMasterTable(database);
                return;
            }
        }
        // Destructive branch. It throws unless migrations are not required, or this is a downgrade
        // with destructive downgrade allowed. A null configuration always throws.
        DatabaseConfiguration config = (DatabaseConfiguration) this.first;
        if (config == null || !((oldVersion > newVersion && config.allowDestructiveMigrationOnDowngrade) || !config.requireMigration)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Every table of the work schema is dropped, so all stored work rows are lost before the
        // tables are recreated empty.
        database.execSQL("DROP TABLE IF EXISTS `Dependency`");
        database.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        database.execSQL("DROP TABLE IF EXISTS `WorkTag`");
        database.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        database.execSQL("DROP TABLE IF EXISTS `WorkName`");
        database.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
        database.execSQL("DROP TABLE IF EXISTS `Preference`");
        // The callback list may be null, in which case the loop is skipped.
        RoomDatabase roomDatabase = (WorkDatabase_Impl) delegate.database;
        List list = roomDatabase.callbacks;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Only a null check remains of each callback's destructive-migration hook.
                ((DatabaseCallback) roomDatabase.callbacks.get(i)).getClass();
            }
        }
        // Recreates the full schema after the drops. This leaves an empty but valid database at
        // the new version.
        WorkDatabaseDelegate.createAllTables(database);
    }

    /**
     * Looks through the root attributes for the first "id", resolves it, parses the nested
     * constraint tags into one ConstraintSet, and stores that set under the id in the SparseArray
     * held in second. If the root has no "id" attribute, nothing is stored.
     */
    public final void parseConstraintXml(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value with a slash is treated as a resource reference, and the part after the
                // first slash is looked up as an id resource in this package.
                if (attributeValue.contains("/")) {
                    String str = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    identifier = context.getResources().getIdentifier(str, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // Without a slash, the value minus its first character is parsed as a number. A
                // one-character value is only logged and leaves the id at -1. A non-numeric tail
                // throws NumberFormatException, which is not caught here.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    Constraint constraint = null;
                    parsing:
                    for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
                        if (eventType == 0) {
                            xmlResourceParser.getName();
                        } else if (eventType == 2) {
                            // Constraint, Guideline, Barrier and ConstraintOverride start a new
                            // current constraint. Layout, Motion, PropertySet, Transform and the
                            // custom tags add to the current one and throw, with the parser line
                            // number, if none is open.
                            switch (xmlResourceParser.getName()) {
                                case "Layout":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.layout.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "Motion":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.motion.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "ConstraintOverride":
                                    // The override tag passes true to the attribute reader, while
                                    // the other starting tags pass false.
                                    constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    break;
                                case "PropertySet":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "Transform":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    constraint.transform.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                case "Guideline":
                                    constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraint.layout.isGuideline = true;
                                    break;
                                case "Barrier":
                                    constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    // A Barrier is a Constraint whose layout helperType is 1.
                                    constraint.layout.helperType = 1;
                                    break;
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                    ConstraintAttribute.parse(context, xmlResourceParser, constraint.customAttributes);
                                    break;
                                case "Constraint":
                                    constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    break;
                                default:
                                    break;
                            }
                        } else if (eventType == 3) {
                            // End tags are matched case-insensitively. Closing a constraint-like
                            // tag stores it in the set under its own viewId and clears the current
                            // slot, so the next child tag needs a new opener.
                            switch (xmlResourceParser.getName().toLowerCase(Locale.ROOT)) {
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    constraintSet.constraints.put(constraint.viewId, constraint);
                                    constraint = null;
                                    break;
                                case "constraintset":
                                    break parsing;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) this.second).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * Linked FIFO with the head in first and the tail in second, guarded by this holder's monitor.
     * Taking the last element also clears the tail, which keeps the rule that a null head means a
     * null tail. On an empty queue it returns null.
     */
    public final synchronized PendingPost poll() {
        PendingPost head = (PendingPost) this.first;
        if (head != null && (this.first = head.next) == null) {
            this.second = null;
        }
        return head;
    }

    /**
     * Waits at most one second, and only when the queue is empty. It waits once and does not loop,
     * so another consumer or a timeout can still produce null, and callers must handle it.
     */
    public final synchronized PendingPost takeBlocking() throws InterruptedException {
        if (((PendingPost) this.first) == null) {
            wait(1000);
        }
        return poll();
    }

    /**
     * Appends at the tail. A head with no tail breaks the queue's rule and is reported with an
     * exception rather than linked. notifyAll wakes threads waiting in takeBlocking.
     */
    public final synchronized void enqueue(PendingPost pendingPost) {
        PendingPost tail = (PendingPost) this.second;
        if (tail != null) {
            tail.next = pendingPost;
            this.second = pendingPost;
        } else {
            if (((PendingPost) this.first) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.second = pendingPost;
            this.first = pendingPost;
        }
        notifyAll();
    }

    /**
     * Evicts from the tail bucket of the bucket map. getBitmap moves each requested size to the
     * head, so the tail holds the size requested least recently. The last value in that bucket is
     * taken. A bucket left empty is unlinked and removed from the size index so it cannot be
     * chosen again. The value is then dropped from the in-pool set.
     */
    public final Object pop() {
        Object obj;
        BucketMap bucketMap = (BucketMap) this.second;
        synchronized (bucketMap) {
            LinkedEntry tail = (LinkedEntry) bucketMap.tail;
            if (tail != null) {
                obj = tail.values.pollLast();
                if (tail.values.isEmpty()) {
                    bucketMap.prune(tail);
                    ((SparseArray) bucketMap.buckets).remove(tail.key);
                }
            } else {
                obj = null;
            }
        }
        untrack(obj);
        return obj;
    }

    /**
     * Returns and clears one phase of a view holder's record. Flag 4 returns preInfo and flag 8
     * returns postInfo. If the record lacks the flag, the result is null before the flag is
     * checked for validity. Once neither 4 nor 8 remains (mask 12), the record is removed and
     * recycled. For example, flags 12: popping 4 leaves 8 and keeps the record, then popping 8
     * leaves 0 and frees it.
     */
    public final ItemHolderInfo popFromLayoutStep(ViewHolder viewHolder, int flag) {
        SimpleArrayMap layoutHolderMap = (SimpleArrayMap) this.first;
        int index = layoutHolderMap.indexOfKey(viewHolder);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) layoutHolderMap.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    int remaining = record.flags = flags & ~flag;
                    ItemHolderInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.postInfo;
                    }
                    if ((remaining & 12) == 0) {
                        layoutHolderMap.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        // The record's fields are reset before pooling so the next user of it
                        // starts with no stale holder info.
                        InfoRecord.pool.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Adds a bitmap to the pool only if it is reusable and not already tracked. The set insert
     * under this holder's lock stops the same bitmap from entering the bucket map twice. The
     * bucket key is the bitmap's size in bytes, the same key getBitmap looks up.
     */
    public final void release(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (isReusable(bitmap)) {
            boolean add;
            synchronized (this) {
                add = ((HashSet) this.first).add(bitmap);
            }
            if (add) {
                ((BucketMap) this.second).release(BitmapUtil.getSizeInBytes(bitmap), bitmap);
            }
        }
    }

    /**
     * Reads the whole data file in 16 KiB chunks and parses it as JSON. A missing file, read error
     * or bad JSON yields an empty object, so every field takes its default: null strings, 0
     * numbers and status index 0.
     */
    public final InstallationEntry readEntry() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getDataFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    jSONObject = new JSONObject(byteArrayOutputStream.toString());
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int statusIndex = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        // The stored Status number is an index into the value array. A mapped value of 0 is
        // rejected with a NullPointerException, so a file without a usable status cannot be turned
        // into an entry.
        int status = SyntheticHelpers.valuesOf(5)[statusIndex];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the opposite of the
        // order in which they were read.
        return new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    /**
     * Releases the lock before closing its channel, matching what acquireLock put in second and
     * first. Errors are logged and not thrown.
     */
    public final void releaseAndClose() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Clears only bit 1 of an existing record. A holder with no record is ignored, and the record
     * stays in the map even if no flags remain.
     */
    public final void removeFromDisappearedInLayout(ViewHolder viewHolder) {
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) this.first).getOrDefault(viewHolder, null);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Scans the old changed holders from the end, compares by identity, and removes only the first
     * match found. The holder's info record is then removed from the map and returned to the pool
     * with its fields reset.
     */
    public final void removeViewHolder(ViewHolder viewHolder) {
        LongSparseArray oldChangedHolders = (LongSparseArray) this.second;
        int index = oldChangedHolders.size() - 1;
        while (index >= 0) {
            if (viewHolder != oldChangedHolders.valueAt(index)) {
                index--;
                continue;
            }
            oldChangedHolders.removeAt(index);
            break;
        }
        InfoRecord record = (InfoRecord) ((SimpleArrayMap) this.first).remove(viewHolder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.pool.release(record);
        }
    }

    /**
     * Records the shadow insets, then passes each side summed with the card's content padding. For
     * example, a left shadow of 4 plus a left content padding of 8 gives 12.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom);
        Rect rect = CardViewAccess.contentPadding(cardView);
        CardViewAccess.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * INSERT OR REPLACE on the fixed id 42 keeps a single identity row, which is overwritten on
     * each call. The table creation is a no-op once the table exists.
     */
    public final void createRoomMasterTable(SupportDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Keypad delete. Kind 13 edits the sign-up field chosen by the input type ordinal: 0 for the
     * mobile number, 1 for the membership number, 2 for the SMS code. Any other kind removes the
     * last PIN digit. Each branch writes the shortened string back to its view and puts the cursor
     * at the end.
     */
    @Override
    public final void onRightAuxButtonClicked() {
        switch (this.kind) {
            case 13:
                ActivityPhoneSignUpBinding binding = (ActivityPhoneSignUpBinding) this.second;
                TextInputEditText mobileNumberInput = binding.etPhoneNumber;
                TextInputEditText membershipNumberInput = binding.etCmsPlayerId;
                PinView pinView = binding.smsCodeEntryView;
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) this.first;
                phoneSignUpActivity.onKeypadInput();
                int ordinal = phoneSignUpActivity.inputType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (!pinView.isFocused()) {
                                pinView.requestFocus();
                            }
                            // dropLast on an empty code returns empty, so repeated deletes are
                            // harmless. Focus is cleared once nothing is left.
                            phoneSignUpActivity.smsCode = StringsKt.dropLast(phoneSignUpActivity.smsCode, 1);
                            pinView.setText(phoneSignUpActivity.smsCode);
                            pinView.setSelection(phoneSignUpActivity.smsCode.length());
                            if (phoneSignUpActivity.smsCode.length() == 0) {
                                pinView.clearFocus();
                            }
                        }
                        return;
                    }
                    if (!membershipNumberInput.isFocused()) {
                        membershipNumberInput.requestFocus();
                    }
                    phoneSignUpActivity.membershipNumber = StringsKt.dropLast(phoneSignUpActivity.membershipNumber, 1);
                    membershipNumberInput.setText(phoneSignUpActivity.membershipNumber);
                    membershipNumberInput.setSelection(phoneSignUpActivity.membershipNumber.length());
                    // The verify button becomes invisible (4) as soon as the number falls below
                    // INITIAL_STEP characters, mirroring the show rule in onNumberClicked.
                    if (phoneSignUpActivity.membershipNumber.length() < phoneSignUpActivity.INITIAL_STEP) {
                        binding.btnVerifyCmsPlayerId.setVisibility(4);
                    }
                    if (phoneSignUpActivity.membershipNumber.length() == 0) {
                        membershipNumberInput.clearFocus();
                    }
                    return;
                }
                if (!mobileNumberInput.isFocused()) {
                    mobileNumberInput.requestFocus();
                }
                String str = phoneSignUpActivity.mobileNumber;
                int length = str.length();
                // Takes at most one trailing character, so an empty number gives an empty string
                // instead of a negative substring index.
                String lastChar = str.substring(length - (1 > length ? length : 1));
                // A trailing space is a separator added by onNumberClicked, so it is removed
                // together with the digit before it. For example, "0412 " becomes "041".
                if (lastChar.equals(" ")) {
                    phoneSignUpActivity.mobileNumber = StringsKt.dropLast(phoneSignUpActivity.mobileNumber, 2);
                } else {
                    phoneSignUpActivity.mobileNumber = StringsKt.dropLast(phoneSignUpActivity.mobileNumber, 1);
                }
                mobileNumberInput.setText(phoneSignUpActivity.mobileNumber);
                mobileNumberInput.setSelection(phoneSignUpActivity.mobileNumber.length());
                if (phoneSignUpActivity.mobileNumber.length() == 0) {
                    mobileNumberInput.clearFocus();
                }
                return;
            default:
                // The PIN is shortened only when it is not empty, so the view is left untouched on
                // an empty PIN.
                PinActivity pinActivity = (PinActivity) this.first;
                if (pinActivity.pin.length() > 0) {
                    String shortened = StringsKt.dropLast(pinActivity.pin, 1);
                    pinActivity.pin = shortened;
                    ((PinBinding) this.second).pinText.setText(pinActivity.pin);
                }
                return;
        }
    }

    /**
     * Marks every position unassigned (-1) without shrinking the array, and drops the full-span
     * item list.
     */
    public final void clear() {
        int[] data = (int[]) this.first;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.second = null;
    }

    /**
     * The first allocation holds max(position, 10) + 1 slots, so position 3 gives 11. Growth
     * doubles the length until it exceeds position: from 11 with position 30, it goes 22, then 44.
     * New slots are filled with -1 so they read as unassigned.
     */
    public final void ensureSize(int position) {
        int[] data = (int[]) this.first;
        if (data == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= data.length) {
            int length;
            for (length = data.length; length <= position; length *= 2) {
            }
            System.arraycopy(data, 0, this.first = new int[length], 0, data.length);
            int[] grown = (int[]) this.first;
            Arrays.fill(grown, data.length, grown.length, -1);
        }
    }

    /**
     * Runs only when the array exists and start lies inside it. After ensuring room for
     * start+count, it shifts entries right by count, dropping those pushed past the end, and marks
     * the inserted range -1. For example, start 2 and count 3 move index 2 to 5 and leave 2 to 4
     * empty.
     */
    public final void offsetForAddition(int start, int count) {
        int[] data = (int[]) this.first;
        if (data != null && start < data.length) {
            int end = start + count;
            ensureSize(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) this.first, start, end, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                // Full-span items at or after start move by count. With start 2 and count 3, an
                // item at 6 goes to 9.
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.second).get(i);
                    int position = item.position;
                    if (position >= start) {
                        item.position = position + count;
                    }
                }
            }
        }
    }

    /**
     * Shifts entries left so that index end lands on start, then marks the last count slots -1.
     * Full-span items inside the removed range are deleted, and later ones move back by count. For
     * example, start 2 and count 3 drop an item at 3 and move one at 7 to 4.
     */
    public final void offsetForRemoval(int start, int count) {
        int[] data = (int[]) this.first;
        if (data != null && start < data.length) {
            int end = start + count;
            ensureSize(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] shifted = (int[]) this.first;
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            List items = (ArrayList) this.second;
            if (items != null) {
                // Walks the list from the end so removing by index does not skip the next item.
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.second).get(i);
                    int position = item.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) this.second).remove(i);
                        } else {
                            item.position = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 13 ignores this button. For the PIN screen it does nothing while the biometrics flag is
     * off. Below API 30 it only shows a long toast. Otherwise it prompts an opted-in user, offers
     * opt-in when a four-character PIN is saved, and in the remaining case asks the user to log in
     * once.
     */
    @Override
    public final void onLeftAuxButtonClicked() {
        switch (this.kind) {
            case 13:
                return;
            default:
                PinActivity pinActivity = (PinActivity) this.first;
                if (!VenueConfigPref.INSTANCE.getEnableBiometrics2()) {
                    return;
                }
                if (Build.VERSION.SDK_INT < 30) {
                    Toast.makeText(pinActivity.getApplicationContext(), "This device does not support Biometric Login, please update your Android version.", 1).show();
                } else {
                    UserPref userPref = UserPref.INSTANCE;
                    if (userPref.getDidOptInBiometrics2()) {
                        pinActivity.showBiometricPrompt();
                    } else if (userPref.getBiometricsUserPinCode2().length() == 4) {
                        PinActivity.promptBiometricOptIn(pinActivity);
                    } else {
                        Toast.makeText(pinActivity.getApplicationContext(), "Need to login once first to have the PIN Saved", 1).show();
                    }
                }
                return;
        }
    }

    /**
     * Appends the digit to the field chosen by the input type, with the same ordinals as the
     * delete button. For the mobile number it also inserts separators, tries to parse the number
     * and starts verification. For any other kind it appends to the PIN with no length limit.
     */
    @Override
    public final void onNumberClicked(int digit) {
        switch (this.kind) {
            case 13:
                ActivityPhoneSignUpBinding binding = (ActivityPhoneSignUpBinding) this.second;
                View view = binding.btnVerifyCmsPlayerId;
                TextInputEditText membershipNumberInput = binding.etCmsPlayerId;
                TextInputEditText mobileNumberInput = binding.etPhoneNumber;
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) this.first;
                String str = phoneSignUpActivity.countryCode;
                PhoneNumberUtil phoneNumberUtil = phoneSignUpActivity.apiClient;
                phoneSignUpActivity.onKeypadInput();
                int ordinal = phoneSignUpActivity.inputType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The SMS code branch neither requests focus nor moves the cursor.
                            phoneSignUpActivity.smsCode = phoneSignUpActivity.smsCode + digit;
                            binding.smsCodeEntryView.setText(phoneSignUpActivity.smsCode);
                        }
                        return;
                    }
                    if (!membershipNumberInput.isFocused()) {
                        membershipNumberInput.requestFocus();
                    }
                    phoneSignUpActivity.membershipNumber = phoneSignUpActivity.membershipNumber + digit;
                    membershipNumberInput.setText(phoneSignUpActivity.membershipNumber);
                    membershipNumberInput.setSelection(phoneSignUpActivity.membershipNumber.length());
                    // The verify button is visible (0) once the membership number reaches
                    // INITIAL_STEP characters, and invisible (4) below that.
                    if (phoneSignUpActivity.membershipNumber.length() >= phoneSignUpActivity.INITIAL_STEP) {
                        view.setVisibility(0);
                    } else {
                        view.setVisibility(4);
                    }
                    return;
                }
                if (!mobileNumberInput.isFocused()) {
                    mobileNumberInput.requestFocus();
                }
                phoneSignUpActivity.mobileNumber = phoneSignUpActivity.mobileNumber + digit;
                mobileNumberInput.setText(phoneSignUpActivity.mobileNumber);
                mobileNumberInput.setSelection(phoneSignUpActivity.mobileNumber.length());
                // Adds a space after the 4th and 8th characters for numbers starting with "04",
                // and after the 5th and 9th for those starting with "61". For example, "0412"
                // becomes "0412 ", and "0412 345" becomes "0412 345 ".
                if (StringsKt.startsWith(phoneSignUpActivity.mobileNumber, "04", false)) {
                    if (phoneSignUpActivity.mobileNumber.length() == 4 || phoneSignUpActivity.mobileNumber.length() == 8) {
                        phoneSignUpActivity.mobileNumber = phoneSignUpActivity.mobileNumber + " ";
                        mobileNumberInput.setText(phoneSignUpActivity.mobileNumber);
                        mobileNumberInput.setSelection(phoneSignUpActivity.mobileNumber.length());
                    }
                } else if (StringsKt.startsWith(phoneSignUpActivity.mobileNumber, "61", false) && (phoneSignUpActivity.mobileNumber.length() == 5 || phoneSignUpActivity.mobileNumber.length() == 9)) {
                    phoneSignUpActivity.mobileNumber = phoneSignUpActivity.mobileNumber + " ";
                    mobileNumberInput.setText(phoneSignUpActivity.mobileNumber);
                    mobileNumberInput.setSelection(phoneSignUpActivity.mobileNumber.length());
                }
                try {
                    // Parses in the region held in countryCode. Incomplete input throws
                    // NumberParseException, which is ignored below, so typing just continues until
                    // the number parses.
                    PhoneNumber phoneNumber = phoneNumberUtil.parse(phoneSignUpActivity.mobileNumber, str);
                    StringBuilder sb2 = new StringBuilder(20);
                    sb2.setLength(0);
                    int countryCode = phoneNumber.getCountryCode();
                    sb2.append(phoneNumberUtil.getNationalSignificantNumber(phoneNumber));
                    // The branches build "+CC" directly followed by the national number for 0,
                    // "+CC NSN" for 1, and "tel:+CC-NSN" for 3. Any other value leaves only the
                    // national significant number.
                    int format = SyntheticHelpers.ordinalOf(1);
                    if (format != 0) {
                        if (format != 1) {
                            if (format == 3) {
                                sb2.insert(0, "-").insert(0, countryCode).insert(0, '+').insert(0, "tel:");
                            }
                        } else {
                            sb2.insert(0, " ").insert(0, countryCode).insert(0, '+');
                        }
                    } else {
                        sb2.insert(0, countryCode).insert(0, '+');
                    }
                    String formatted = sb2.toString();
                    // Verification starts only for a number valid in the chosen region, and is
                    // attempted again on every later digit once that holds.
                    if (phoneNumberUtil.isValidNumberForRegion(phoneNumber, str)) {
                        phoneSignUpActivity.verifyPhoneNumber(formatted);
                    }
                } catch (NumberParseException ignored) {
                }
                return;
            default:
                PinActivity pinActivity = (PinActivity) this.first;
                String str2 = pinActivity.pin + digit;
                pinActivity.pin = str2;
                ((PinBinding) this.second).pinText.setText(str2);
                return;
        }
    }

    /**
     * Keys the metadata through the provider in second. An entry with the same key is replaced,
     * and the concurrent map lets loaders add from several threads.
     */
    public final void addMetadata(PhoneMetadata metadata) {
        ((ConcurrentHashMap) this.first).put(((KeyProvider) this.second).getKeyOf(metadata), metadata);
    }

    /**
     * Result 0 posts the success callback with the typeface to the handler's thread. Any other
     * result takes the other runnable, built with the result code, so the callback always runs on
     * that handler and never on the caller's thread.
     */
    public final void applyTypeface(TypefaceResult typefaceResult) {
        Handler handler = (Handler) this.second;
        FontRequestCallback fontCallback = (FontRequestCallback) this.first;
        int result = typefaceResult.result;
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            handler.post(new CallbackRunnable(10, fontCallback, typeface));
            return;
        }
        handler.post(new j_2(fontCallback, result, 4));
    }

    /**
     * Refreshes the parent and child edges in the shared BoundFlags and tests them against one
     * fixed flag mask. The BoundFlags object is reused, so calls on one holder must not overlap.
     */
    public final boolean isViewWithinBoundFlags(View view) {
        BoundFlags boundFlags = (BoundFlags) this.second;
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        boundFlags.rvStart = parentStart;
        boundFlags.rvEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Visits indices from fromIndex toward toIndex, excluding toIndex, in either direction. For
     * example, 5 to 0 visits 5 down to 1. The first child matching preferredFlags is returned at
     * once. Otherwise the last child matching acceptableFlags is kept, since later matches
     * overwrite earlier ones. A flag value of 0 switches that test off, and with no match the
     * result is null.
     */
    public final View findOneViewWithinBoundFlags(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlags boundFlags = (BoundFlags) this.second;
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            boundFlags.rvStart = parentStart;
            boundFlags.rvEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Builds a new event store on every call, with fresh wall and uptime clocks, the default
     * config and a schema manager taken from the provider in first. The package-name provider is
     * passed through without being evaluated here.
     */
    @Override
    public final Object get() {
        WallClock wallClock = new WallClock(8);
        UptimeClock uptimeClock = new UptimeClock(8);
        Object obj = ((Provider) this.first).get();
        Provider packageNameProvider = (Provider) this.second;
        SchemaManager schemaManager = (SchemaManager) obj;
        EventStoreConfig config = EventStoreConfig.DEFAULT;
        return new SQLiteEventStore(wallClock, uptimeClock, config, schemaManager, packageNameProvider);
    }

    /**
     * Decodes through the platform decoder in first and wraps the bitmap reference with full
     * quality plus the rotation and EXIF orientation. Those are read only after metadata parsing
     * has been ensured. The local reference is closed on both paths: before rethrowing on failure
     * and after building the wrapper on success.
     */
    public final CloseableStaticBitmap decodeStaticImage(EncodedImage encodedImage, ImageDecodeOptions options) {
        CloseableReference reference = ((PlatformDecoder) this.first).decodeFromEncodedImage(encodedImage, options.bitmapConfig);
        CloseableStaticBitmap staticBitmap;
        try {
            ImmutableQualityInfo qualityInfo = ImmutableQualityInfo.FULL_QUALITY;
            encodedImage.parseMetadataIfNeeded();
            int rotationAngle = encodedImage.rotationAngle;
            encodedImage.parseMetadataIfNeeded();
            int exifOrientation = encodedImage.exifOrientation;
            staticBitmap = new CloseableStaticBitmap(reference, qualityInfo, rotationAngle, exifOrientation);
            Boolean rounded = Boolean.FALSE;
            // The rounded flag is recorded as false only when the wrapper accepts that extra key.
            if (CloseableStaticBitmap.allowedExtras.contains("is_rounded")) {
                staticBitmap.extras.put("is_rounded", rounded);
            }
        } catch (Throwable e) {
            CloseableReference.closeSafely(reference);
            throw e;
        }
        reference.close();
        return staticBitmap;
    }

    /**
     * Fills in a missing or UNKNOWN format by reading the image's stream, and stores the result on
     * the encoded image so later decoders see it. An I/O error is rethrown unchecked. Decoding
     * itself is delegated to the DefaultDecoder in second.
     */
    @Override
    public final CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        encodedImage.parseMetadataIfNeeded();
        ImageFormat imageFormat = encodedImage.imageFormat;
        if (imageFormat == null || imageFormat == ImageFormat.UNKNOWN) {
            InputStream stream = encodedImage.getInputStream();
            if (stream != null) {
                ImageFormat detected;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    detected = FormatReader.readImageFormat(stream);
                } catch (IOException e) {
                    Throwables.propagate(e);
                    throw null;
                }
                encodedImage.imageFormat = detected;
            }
        }
        return ((DefaultDecoder) this.second).decode(encodedImage, length, qualityInfo, options);
    }

    /**
     * Looks up a bucket by exact byte size only, with no best-fit search. The bucket is moved to
     * the head of the list so pop evicts other sizes first. A bucket that is empty stays linked
     * here, so null can come back even for a known size.
     */
    public final Bitmap getBitmap(int size) {
        Object obj;
        BucketMap bucketMap = (BucketMap) this.second;
        synchronized (bucketMap) {
            LinkedEntry entry = (LinkedEntry) ((SparseArray) bucketMap.buckets).get(size);
            if (entry != null) {
                obj = entry.values.pollFirst();
                if ((LinkedEntry) bucketMap.head != entry) {
                    bucketMap.prune(entry);
                    LinkedEntry head = (LinkedEntry) bucketMap.head;
                    if (head == null) {
                        bucketMap.head = entry;
                        bucketMap.tail = entry;
                    } else {
                        entry.next = head;
                        head.prev = entry;
                        bucketMap.head = entry;
                    }
                }
            } else {
                obj = null;
            }
        }
        untrack(obj);
        Bitmap bitmap = (Bitmap) obj;
        // The bitmap was already untracked, so one rejected here leaves the pool entirely. An
        // accepted one is cleared to transparent before reuse so no old pixels leak into the new
        // image.
        if (bitmap != null && isReusable(bitmap)) {
            bitmap.eraseColor(0);
            return bitmap;
        }
        return null;
    }

    /**
     * Uses the same lock as release. A bitmap handed out can then be released again and re-added.
     */
    public final void untrack(Object obj) {
        if (obj != null) {
            synchronized (this) {
                ((HashSet) this.first).remove(obj);
            }
        }
    }

    /**
     * Builds the file path once, with a second check inside the lock so that concurrent first
     * calls create a single File. The name includes the app's persistence key, so each app
     * instance keeps its own file.
     */
    public final File getDataFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    FirebaseApp firebaseApp = (FirebaseApp) this.second;
                    firebaseApp.checkNotDeleted();
                    File filesDir = firebaseApp.applicationContext.getFilesDir();
                    String name = "PersistedInstallation." + ((FirebaseApp) this.second).getPersistenceKey() + ".json";
                    this.first = new File(filesDir, name);
                }
            }
        }
        return (File) this.first;
    }

    /**
     * Writes the JSON to a temp file in the files directory and renames it onto the data file. A
     * reader therefore sees either the old file or the complete new one. JSON and I/O errors are
     * swallowed, so a failed save leaves the previous entry in place.
     */
    public final void insertOrUpdateEntry(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            // The status is stored as its ordinal, which readEntry maps back through the value
            // array.
            jSONObject.put("Status", SyntheticHelpers.ordinalOf(entry.registrationStatus));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            FirebaseApp firebaseApp = (FirebaseApp) this.second;
            firebaseApp.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.applicationContext.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(JSONObjectInstrumentation.toString(jSONObject).getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * Drops every cached span index, so the next lookups must compute them again.
     */
    public final void invalidateSpanIndexCache() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Kind 4 prints the lower and upper insets. Kind 19 prints nine strengths followed by the
     * variable. Any other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            case 19:
                SolverVariable variable = (SolverVariable) this.first;
                String str2 = "[ ";
                if (variable != null) {
                    // Reads exactly nine strengths, and only when a variable is set. Without a
                    // variable the output is "[ ] null".
                    for (int i = 0; i < 9; i++) {
                        str2 = SyntheticHelpers.startBuilder(str2).append(((SolverVariable) this.first).strengths[i]).append(" ").toString();
                    }
                }
                return SyntheticHelpers.joinToBuilder(str2, "] ").append((SolverVariable) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor for roles whose two slots are supplied directly by the caller, such as
     * the kind-26 lock.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 24. The size pair is kept only when both dimensions are known, and -1 in either one
     * stores null instead.
     */
    public TaggedHolder(int width, int height, ColorSpace colorSpace) {
        this.kind = 24;
        this.first = colorSpace;
        this.second = (width != -1 && height != -1) ? new Pair(Integer.valueOf(width), Integer.valueOf(height)) : null;
    }

    /**
     * Traces of at most 1024 frames are returned as they are. The loop runs only for index 0, so
     * at most the first strategy in the array is tried. If the result is still over 1024 frames,
     * the middle-out strategy in second cuts it down.
     */
    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceTrimmingStrategy[] strategies = (StackTraceTrimmingStrategy[]) this.first;
        StackTraceElement[] trimmed = stackTraceElementArr;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmingStrategy strategy = strategies[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.getTrimmedStackTrace(stackTraceElementArr);
        }
        if (trimmed.length > 1024) {
            return ((MiddleOutStrategy) this.second).getTrimmedStackTrace(trimmed);
        }
        return trimmed;
    }

    /**
     * Obtains a pooled record when the holder has none, then stores the post-layout info and sets
     * flag 8. popFromLayoutStep later returns that info for flag 8.
     */
    public final void addToPostLayout(ViewHolder viewHolder, ItemHolderInfo info) {
        SimpleArrayMap layoutHolderMap = (SimpleArrayMap) this.first;
        InfoRecord record = (InfoRecord) layoutHolderMap.getOrDefault(viewHolder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            layoutHolderMap.put(viewHolder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Kind 18 holds the memory chunk pool and the pooled byte streams.
     */
    public TaggedHolder(MemoryChunkPool pool, PooledByteStreams pooledByteStreams) {
        this.kind = 18;
        this.first = pool;
        this.second = pooledByteStreams;
    }

    /**
     * Kind 9. The given strategies go in first, and a MiddleOutStrategy is the fallback when they
     * leave a trace too long.
     */
    public TaggedHolder(StackTraceTrimmingStrategy[] strategies) {
        this.kind = 9;
        this.first = strategies;
        this.second = new MiddleOutStrategy();
    }

    /**
     * Kind 22 keeps the file-name provider in first and a guard in second. The guard holds the
     * loader, the parser, a kind-20 container with two key-indexed maps, and an empty concurrent
     * map of loaded files.
     */
    public TaggedHolder(PhoneMetadataFileNameProvider fileNameProvider, MetadataLoader metadataLoader, MetadataParser metadataParser) {
        this.kind = 22;
        TaggedHolder container = new TaggedHolder(20);
        BootstrappingGuard guard = new BootstrappingGuard();
        guard.loader = metadataLoader;
        guard.parser = metadataParser;
        guard.container = container;
        guard.loadedFiles = new ConcurrentHashMap<>();
        this.first = fileNameProvider;
        this.second = guard;
    }

    /**
     * Kind 21 pairs an empty concurrent map with the provider that computes its keys in
     * addMetadata.
     */
    public TaggedHolder(KeyProvider keyProvider) {
        this.kind = 21;
        this.first = new ConcurrentHashMap<>();
        this.second = keyProvider;
    }

    /**
     * Kind 11. The DefaultDecoder is given this holder before first is assigned, and
     * decodeStaticImage later uses the platform decoder in first.
     */
    public TaggedHolder(PlatformDecoder platformDecoder) {
        this.kind = 11;
        this.second = new DefaultDecoder(this);
        this.first = platformDecoder;
    }

    /**
     * Kind 7 pairs the bounds callback with one reusable BoundFlags, starting with no flags, that
     * both bound-check methods overwrite on each call.
     */
    public TaggedHolder(BoundsCallback callback) {
        this.kind = 7;
        this.first = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.second = boundFlags;
    }
}
