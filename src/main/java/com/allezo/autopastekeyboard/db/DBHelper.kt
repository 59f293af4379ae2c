/*
 * Keeps the keyboard's saved categories and messages in the SQLite file MyDB.db, reaching it both
 * through SQLiteOpenHelper and through direct opens of the same path built from DB_PATH_SUFFIX.
 * The expected order is createDataBase first, which copies the bundled MyDB.db asset into place
 * only when no openable file exists, and then the query and edit methods. getCategory also
 * rebuilds a database that has no tables: when its query fails it fills the two seed lists,
 * creates category_item and messages_item through checkDB and inserts the defaults through the
 * helper. Messages are tied to categories only by the category name text. Write-ahead logging is
 * turned off on the helper's connections and on the read-write direct opens.
 */
package com.allezo.autopastekeyboard.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Environment
import android.util.Log
import com.allezo.autopastekeyboard.model.CategoryItem
import com.allezo.autopastekeyboard.model.MessageModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.sql.SQLException

/**
 * The database name is fixed to MyDB.db and the version comes from DATABASE_VERSION, so raising
 * that constant is what makes the helper call onUpgrade on the next open.
 */
class DBHelper(
    context: Context,
    factory: SQLiteDatabase.CursorFactory?
) : SQLiteOpenHelper(context, "MyDB.db", factory, DATABASE_VERSION) {
    /**
     * Null until the init block at the end of the class runs; copyDataBase and onCreate read it,
     * and both are reached only through calls made after construction.
     */
    private var context: Context? = null
    /**
     * Direct connection to the database file, separate from the helper's own: openDataBase sets it
     * read-write, openDatabase read-only, createTable runs its CREATE TABLE statements on it and
     * close shuts it.
     */
    var checkDB: SQLiteDatabase? = null
    private val TAG = javaClass.simpleName
    /**
     * Seed rows for both tables; they stay empty until a failed query in getCategory calls
     * insertDataInArraylist, and each such call appends another full copy.
     */
    var defaultMessagesList:ArrayList<MessageModel> = ArrayList()
    var defaultCategoryList:ArrayList<CategoryItem> = ArrayList()
    /**
     * The folder where SQLiteOpenHelper keeps MyDB.db, so the direct opens reach the helper's file.
     * This initializer sees the constructor parameter context, not the field, which is still null
     * at this point.
     */
    private var DB_PATH_SUFFIX = context.getDatabasePath("MyDB.db").parent + "/"
    /**
     * The helper calls this only when it opens a file with no schema version yet, such as the
     * empty file that readableDatabase makes in createDataBase. It creates no tables; those come
     * from the asset copy or from createTable. On API 28 alone it rebuilds the folder from the
     * data directory and package name, so with a data directory of /data it becomes
     * /data/data/<package>/databases/, and later direct opens and copies use that value.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            DB_PATH_SUFFIX =
                Environment.getDataDirectory().toString() + "/data/" + context?.getPackageName() + "/databases/"
        }
    }

    /**
     * If checkDataBase cannot open a file at the path, readableDatabase first makes the helper
     * create an empty database there and then copyDataBase writes the asset over it. A missing or
     * unreadable asset is only logged, which leaves the empty database, whose missing tables
     * getCategory builds later.
     */
    @Throws(IOException::class)
    fun createDataBase() {
        // Skipping the copy when a file already opens keeps the user's changes across launches.
        if (!checkDataBase()) {
            // Called only for its side effect: the open creates the file and, through onCreate,
            // settles DB_PATH_SUFFIX before copyDataBase reads it.
            readableDatabase
            try {
                copyDataBase()
            } catch (e: IOException) {
                Log.i(TAG, "An Error: " + e.message)
            }
        }
    }

    // check if DB exist or not
    private fun checkDataBase(): Boolean {
        // Returns true only when the file exists and SQLite opened it read-write; the handle is
        // closed before returning, so only whether it was set matters. OPEN_READWRITE carries no
        // create flag, so the exists check keeps a missing file from raising, and an open that
        // throws SQLiteException also leaves existingDb null, which makes createDataBase copy over
        // the file. A zero-length file opens as an empty database and counts as present.
        var existingDb: SQLiteDatabase? = null
        try {
            val dbPathName = File(DB_PATH_SUFFIX + "MyDB.db")
            if (dbPathName.exists() && !dbPathName.isDirectory()) {
                existingDb =
                    SQLiteDatabase.openDatabase(DB_PATH_SUFFIX + "MyDB.db", null, SQLiteDatabase.OPEN_READWRITE)
            }
            existingDb?.disableWriteAheadLogging()
        } catch (e: SQLiteException) {
            Log.i(TAG, "AnErrorrr " + e.message)
        }
        existingDb?.close()
        return existingDb != null
    }

    //copy database file from assets folder to database path
    @Throws(IOException::class)
    private fun copyDataBase() {
        // Streams the bundled MyDB.db asset onto the database path in 1024-byte chunks, and
        // FileOutputStream truncates any existing file first. For a 2500-byte asset the loop
        // writes 1024, 1024 and 452 bytes, then read returns -1 and the loop ends. A null context
        // throws at the !! before anything is opened for writing.
        val myInput = context?.assets!!.open("MyDB.db")
        val newFileName = DB_PATH_SUFFIX + "MyDB.db"
        val myOutput = FileOutputStream(newFileName)
        val buffer = ByteArray(1024)
        var length: Int
        try {
            while (myInput.read(buffer).also { length = it } > 0) myOutput.write(buffer, 0, length)
            myOutput.flush()
        } finally {
            // Both streams close even when a read or write throws; the IOException still reaches
            // the caller, where createDataBase logs it and onUpgrade prints it.
            myOutput.close()
            myInput.close()
        }
    }

    /**
     * Assigns a new read-write connection to checkDB on every call and throws if the file is
     * absent, since no create flag is given; createTable calls it before running its statements.
     */
    @Throws(SQLException::class)
    fun openDataBase() {
        checkDB =
            SQLiteDatabase.openDatabase(DB_PATH_SUFFIX + "MyDB.db", null, SQLiteDatabase.OPEN_READWRITE)
        // With WAL off, committed data stays in MyDB.db itself rather than in a separate -wal
        // file, and the file itself is what the existence check and the asset copy work on.
        checkDB!!.disableWriteAheadLogging()
    }

    /**
     * Shuts the direct connection first and then the helper's own; checkDB keeps its reference, so
     * a later openDatabase sees it closed and reopens it.
     */
    @Synchronized
    override fun close() {
        if (checkDB != null) checkDB!!.close()
        super.close()
    }

    /**
     * Full path of the file that is opened directly; the other methods build the same string
     * inline.
     */
    private fun getDatabasePath(): String {
        return DB_PATH_SUFFIX + "MyDB.db"
    }

    /**
     * Runs when DATABASE_VERSION is above the version stored in the file, and writes the bundled
     * asset over the database path, so rows the user added are not merged into the new copy. An
     * IOException only prints its trace.
     */
    override fun onUpgrade(
        database: SQLiteDatabase?,
        oldVersion: Int,
        newVersion: Int
    ) {
        if (newVersion > oldVersion) {
            try {
                copyDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds one category row through the helper's writable connection. It returns true even if
     * SQLite rejects the row, because the row id from insert, which is -1 on failure, is ignored.
     * Tables built by createTable have no unique constraint, so inserting the same name twice
     * stores two rows.
     */
    fun insert(
        categoryName: String,
        isDefault: Int
    ): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("category_name", categoryName)
        contentValues.put("is_default", isDefault)
        db.insert("category_item", null, contentValues)
        return true
    }

    /**
     * Links the message to its category only by the catName text, which must match category_name
     * exactly for getMessageByCategory to find it; like insert, it returns true whatever the
     * insert did.
     */
    fun insertMessage(
        message: String,
        catName: String
    ): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("messages", message)
        contentValues.put("messages_category", catName)
        db.insert("messages_item", null, contentValues)
        return true
    }

    /**
     * Opens checkDB read-only only when it is missing or closed, so a read-write connection
     * already opened by openDataBase is kept and checkDB may stay writable. Unlike openDataBase,
     * it leaves the journal mode as it is.
     */
    fun openDatabase() {
        val filePath = DB_PATH_SUFFIX + "MyDB.db"
        if (checkDB == null || !checkDB!!.isOpen) {
            checkDB = SQLiteDatabase.openDatabase(filePath, null, SQLiteDatabase.OPEN_READONLY)
        }
    }

    /**
     * Reads every category_item row, taking the name from column 0 and is_default from column 1,
     * the order createTable declares. When the query throws, it seeds and builds both tables and
     * then reads the new rows from the cursor createTable returns. If createTable itself throws,
     * that exception leaves this method.
     */
    @Throws(SQLException::class)
    fun getCategory(): ArrayList<CategoryItem> {
        val db = this.readableDatabase
        val array_list: ArrayList<CategoryItem> = ArrayList()
        var res: Cursor? = null
        try {
            res = db.rawQuery("SELECT * FROM $CATEGORY_TABLE", null)
        } catch (e: Exception) {
            // tables are missing: create them and fill in the default content
            insertDataInArraylist()
            // The seed lists are filled on the line above, before createTable loops over them; in
            // the other order the new tables would stay empty.
            res =  createTable(db)
            Log.e(TAG,"AnError: (getCategory) "+e.localizedMessage)
        }
        if (res != null && res.moveToFirst()) {
            do {
                val name = res.getString(0)
                val defaultValue = res.getInt(1)
                val categoryItem = CategoryItem(name, defaultValue)
                array_list.add(categoryItem)
            } while (res.moveToNext())
        }
        // All rows are already copied into the list, so closing the helper's connection here loses
        // nothing, and the next readableDatabase or writableDatabase call reopens it.
        db.close()
        if (res != null) res.close()
        return array_list
    }

    /**
     * Loads every messages_item row and keeps those whose category column equals categoryName
     * exactly and case-sensitively, so "Love" returns the Love rows and "love" returns none. A
     * failed query is only logged and gives an empty list.
     */
    fun getMessageByCategory(categoryName: String): ArrayList<MessageModel> {
        val db = this.readableDatabase
        val array_list: ArrayList<MessageModel> = ArrayList()
        var res: Cursor? = null
        try {
            res = db.rawQuery("SELECT * FROM " + MESSAGES_TABLE + " ", null)
        } catch (e: Exception) {
            Log.i(TAG, "An Error: " + e.localizedMessage)
        }
        if (res != null && res.moveToFirst()) {
            do {
                // Column 1 is messages_category and column 0 the message text, matching the column
                // order in createTable.
                val name = res.getString(1)
                if (name.equals(categoryName)) {
                    val message = res.getString(0)
                    val messageCategory = res.getString(1)
                    val messageModel = MessageModel(message, messageCategory)
                    array_list.add(messageModel)
                }
            } while (res.moveToNext())
        }
        db.close()
        res?.close()
        return array_list
    }

    /**
     * Runs on each connection the helper opens, so readableDatabase and writableDatabase also work
     * without WAL, as the read-write direct opens do.
     */
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        db.disableWriteAheadLogging()
    }

    /**
     * Creates both tables with untyped columns through checkDB, which openDataBase opens
     * read-write, and fills them by calling insert and insertMessage, which write through the
     * helper's connection instead. If category_item already exists, the first CREATE TABLE throws
     * and nothing is seeded.
     */
    @Throws(SQLException::class)
    private fun createTable(db: SQLiteDatabase): Cursor? {
        openDataBase()
        checkDB!!.execSQL("create table category_item(category_name, is_default)")

        // Each seed entry becomes one row in list order, so duplicate entries in the lists become
        // duplicate rows.
        for (item in defaultCategoryList) {
            insert(item.categoryName,item.isDefault )
        }

        checkDB!!.execSQL("create table messages_item(messages, messages_category)")

        for (item in defaultMessagesList) {
            insertMessage(item.message,item.categoryName )
        }
        // Queries the db that was passed in rather than checkDB; both connections reach the same
        // file, so the new table and its rows are visible here.
        return db.rawQuery("SELECT * FROM $CATEGORY_TABLE ", null)
    }

    /**
     * Rewrites the text of every row matching both the old text and the category, so identical
     * rows change together, and the category stays the same. It returns true even when no row
     * matched, because the count from update is ignored.
     */
    fun updateMessage(newMessage: String, oldMessage: String, categoryName: String): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("messages", newMessage)
        db.update("messages_item", contentValues, "messages=? AND messages_category=?", arrayOf(oldMessage, categoryName))
        return true
    }

    /**
     * Returns true when at least one row was removed; every row with this text in this category
     * goes at once, so identical copies cannot be deleted one by one.
     */
    fun deleteMessages(message: String, messageCategory: String): Boolean {
        return this.writableDatabase.delete(
            MESSAGES_TABLE,
            "messages=? AND messages_category=?",
            arrayOf(message, messageCategory)
        ) > 0
    }

    /**
     * Removes every message filed under the name; a category with no messages gives false.
     */
    fun deleteMessageByCategory(categoryName: String): Boolean {
        return this.writableDatabase.delete(
            MESSAGES_TABLE,
            "messages_category=?",
            arrayOf(categoryName)
        ) > 0
    }

    /**
     * Deletes only the category rows; messages filed under that name stay until
     * deleteMessageByCategory removes them.
     */
    fun deleteCategory(categoryName: String): Boolean {
        return this.writableDatabase.delete(
            CATEGORY_TABLE,
            "category_name=?",
            arrayOf(categoryName)
        ) > 0
    }

   /**
    * Appends the eight default categories, all with is_default 1, and their messages to the seed
    * lists without clearing them first. Each message's category string matches one of these names
    * exactly, as the exact comparison in getMessageByCategory requires.
    */
   private fun insertDataInArraylist(){
        defaultCategoryList.add(CategoryItem("Funny", 1))
        defaultCategoryList.add(CategoryItem("Pick up lines",1))
        defaultCategoryList.add(CategoryItem("Love",1))
        defaultCategoryList.add(CategoryItem("Emoticon", 1))
        defaultCategoryList.add(CategoryItem("Hashtags", 1))
        defaultCategoryList.add(CategoryItem("Question", 1))
        defaultCategoryList.add(CategoryItem("Memes", 1))
        defaultCategoryList.add(CategoryItem("Basic",1))

        defaultMessagesList.add(
                MessageModel("My advice to you is get married: If you find a good wife you'll be happy; if not, you'll become a philosopher.",
                        "Funny"))
       defaultMessagesList.add(MessageModel("If you want to be sure that you never forget your wife’s birthday, just try forgetting it once.",
               "Funny"))
       defaultMessagesList.add(MessageModel("There is no such thing as fun for the whole family.",
               "Funny"))
       defaultMessagesList.add(MessageModel("Happiness is having a large, caring, close-knit family in another city.",
               "Funny"))
       defaultMessagesList.add(MessageModel( "A dog teaches a boy fidelity, perseverance, and to turn around three times before lying down.",
               "Funny"))
       defaultMessagesList.add(MessageModel("If dogs could talk, it would take a lot of fun out of owning one.",
               "Funny"))
       defaultMessagesList.add(MessageModel("Always forgive your enemies; nothing annoys them so much.",
               "Funny"))
       defaultMessagesList.add(MessageModel("I have a lot of growing up to do. I realized that the other day inside my fort.",
               "Funny"))
       defaultMessagesList.add(MessageModel("I love being married. It's so great to find that one special person you want to annoy for the rest of your life.",
               "Funny"))
       defaultMessagesList.add(MessageModel("I haven't spoken to my wife in years. I didn't want to interrupt her.",
               "Funny"))
       defaultMessagesList.add(MessageModel("I'm not superstitious, but I am a little stitious.",
               "Funny"))
       defaultMessagesList.add(MessageModel("I used to sell furniture for a living. The trouble was, it was my own.",
               "Funny"))

       defaultMessagesList.add(MessageModel("Are you a parking ticket? ‘Cause you’ve got ‘fine’ written all over you.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Are you a charger? Because I'm dying without you",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Are you a keyboard? Because you’re just my type.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("When I look in your eyes, I see a very kind soul.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("If you were a vegetable, you’d be a ‘cute-cumber.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("I never believed in love at first sight, but that was before I saw you.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("I didn’t know what I wanted in a woman until I saw you.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("You’re like a fine wine. The more of you I drink in, the better I feel.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Are you as beautiful on the inside as you are on the outside?",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Do you have a map? I just got lost in your eyes.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("I think there’s something wrong with my phone. Could you try calling it to see if it works?",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("I was just trying to buy a drink here, but you’re very distracting.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("You see my friend over there? S/he wants to know if you think I’m cute.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("If I were to ask you out on a date, would your answer be the same as the answer to this question?",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Do you have a name, or can I just call you ‘mine?’",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Trust me, I’m not drunk; I’m just intoxicated by you.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("If I were a cat, I’d spend all nine of my lives with you.",
               "Pick up lines"))
       defaultMessagesList.add(MessageModel("Do you believe in love at first sight, or should I try walking by again?",
               "Pick up lines"))


       defaultMessagesList.add(MessageModel("I Love You ♥",
               "Love"))
       defaultMessagesList.add(MessageModel("I miss You ♥",
               "Love"))
       defaultMessagesList.add(MessageModel("I need you like a heart needs a beat.",
               "Love"))
       defaultMessagesList.add(MessageModel("If I know what love is, it is because of you.",
               "Love"))
       defaultMessagesList.add(MessageModel("You make me want to be a better man.",
               "Love"))
       defaultMessagesList.add(MessageModel("Grow old along with me; the best is yet to be.",
               "Love"))
       defaultMessagesList.add(MessageModel("Take my hand, take my whole life too. For I can’t help falling in love with you.",
               "Love"))
       defaultMessagesList.add(MessageModel("Love is so short, forgetting is so long.",
               "Love"))
       defaultMessagesList.add(MessageModel("Love is a thing that is full of cares and fears.",
               "Love"))
       defaultMessagesList.add(MessageModel("Love is not love until love’s vulnerable.",
               "Love"))
       defaultMessagesList.add(MessageModel("So, I love you because the entire universe conspired to help me find you.",
               "Love"))
       defaultMessagesList.add(MessageModel("My soul and your soul are forever tangled.",
               "Love"))
       defaultMessagesList.add(MessageModel("I love you more than coffee, but please don’t make me prove it.",
               "Love"))
       defaultMessagesList.add(MessageModel("Gravitation is not responsible for people falling in love.",
               "Love"))

       defaultMessagesList.add(MessageModel("^_^",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(◉‿◉)つ",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("O_O",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(˘･ᴗ･˘)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(>_<)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(⌐■_■)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("m(_ _)m",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("[ ಠ Ĺ̯ ಠೃ ]",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(^o^)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(⌐▨_▨)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("＼(^o^)／",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(◣_◢)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(´・ω・`)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(*^_^*)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(⊙…⊙ )",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("╏ ⁰ ⌂ ⁰ ╏",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("Σ(￣。￣ﾉ)ﾉ",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(ʃ⌣́,⌣́ƪ)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(^_^;)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(^_−)☆",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(^_−)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(〃⌒▽⌒〃)ゝ",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("( ﾉ^ω^)ﾉﾟ",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(･`◡´･)ゝ",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("(◑‿◐)",
               "Emoticon"))
       defaultMessagesList.add(MessageModel("ヽ(⌒‐⌒)ゝ", "Emoticon"))
       defaultMessagesList.add(MessageModel("(─‿─)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("( ͡ಠ ʖ̯ ͡ಠ)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(>̯-̮<̯)",
               "Emoticon"))

       defaultMessagesList.add(MessageModel("(\u1d54\u1d25\u1d54)",
               "Emoticon"))

        defaultMessagesList.add(MessageModel("#lifeisgood", "Hashtags"))
        defaultMessagesList.add(MessageModel("#caseofthemondays", "Hashtags"))
        defaultMessagesList.add(MessageModel("#instapic", "Hashtags"))
        defaultMessagesList.add(MessageModel("#instamood", "Hashtags"))
        defaultMessagesList.add(MessageModel("#selfie", "Hashtags"))
        defaultMessagesList.add(MessageModel("#influencer", "Hashtags"))
        defaultMessagesList.add(MessageModel("#competition", "Hashtags"))
        defaultMessagesList.add(MessageModel("#MondayMotivation", "Hashtags"))
        defaultMessagesList.add(MessageModel("#WorldCup", "Hashtags"))
        defaultMessagesList.add(MessageModel("#entrepreneur", "Hashtags"))
        defaultMessagesList.add(MessageModel("#success", "Hashtags"))
        defaultMessagesList.add(MessageModel("#onlineshop", "Hashtags"))
        defaultMessagesList.add(MessageModel("#smallbusiness", "Hashtags"))
        defaultMessagesList.add(MessageModel("#marketing", "Hashtags"))
        defaultMessagesList.add(MessageModel("#branding", "Hashtags"))
        defaultMessagesList.add(MessageModel("#marketingdigital", "Hashtags"))
        defaultMessagesList.add(MessageModel("#innovation", "Hashtags"))
        defaultMessagesList.add(MessageModel("#ecommerce", "Hashtags"))
        defaultMessagesList.add(MessageModel("#retail", "Hashtags"))
        defaultMessagesList.add(MessageModel("#onlinemarketing", "Hashtags"))
        defaultMessagesList.add(MessageModel("#startups", "Hashtags"))
        defaultMessagesList.add(MessageModel("#management", "Hashtags"))
        defaultMessagesList.add(MessageModel("#software", "Hashtags"))
        defaultMessagesList.add(MessageModel("#instagramforbusiness", "Hashtags"))
        defaultMessagesList.add(MessageModel("#eventmarketing", "Hashtags"))
        defaultMessagesList.add(MessageModel("#model", "Hashtags"))
        defaultMessagesList.add(MessageModel("#sunset", "Hashtags"))
        defaultMessagesList.add(MessageModel("#beach", "Hashtags"))
        // Repeats an earlier entry, so the seeded table holds two identical #instamood rows, and
        // updateMessage or deleteMessages called for it acts on both.
        defaultMessagesList.add(MessageModel("#instamood", "Hashtags"))
        defaultMessagesList.add(MessageModel("#foodporn", "Hashtags"))
        defaultMessagesList.add(MessageModel("#motivation", "Hashtags"))
        defaultMessagesList.add(MessageModel("#followforfollow", "Hashtags"))

        defaultMessagesList.add(MessageModel("What was your first car?",
                "Question"))
        defaultMessagesList.add(MessageModel("What person in your life brings you the most joy?",
                "Question"))
        defaultMessagesList.add(MessageModel("Do you have any tattoos?",
                "Question"))
        defaultMessagesList.add(MessageModel("Do you have any pets?",
                "Question"))
        defaultMessagesList.add(MessageModel("What were you obsessed with when you were a child?",
                "Question"))
        defaultMessagesList.add(MessageModel("What's your most controversial opinion?",
                "Question"))
        defaultMessagesList.add(MessageModel("What’s your hidden talent?",
                "Question"))
        defaultMessagesList.add(MessageModel("What’s your favorite season and why?",
                "Question"))
        defaultMessagesList.add(MessageModel("What’s the best birthday gift you’ve ever received?",
                "Question"))
        defaultMessagesList.add(MessageModel("How long have you worked here?",
                "Question"))
        defaultMessagesList.add(MessageModel("What’s your favorite part of your job?",
                "Question"))
        defaultMessagesList.add(MessageModel("Are you working on any personal passion projects right now?",
                "Question"))
        defaultMessagesList.add(MessageModel("What would be your dream vacation?",
                "Question"))

        defaultMessagesList.add(MessageModel("Ye sab doglapan hai",
                "Memes"))

        defaultMessagesList.add(MessageModel("Hum hai baki chai pani kam hai", "Memes"))

        defaultMessagesList.add(MessageModel("Swagat nahi karoge hamara?", "Memes"))

        defaultMessagesList.add(MessageModel("Aap sure hai ?", "Memes"))

        defaultMessagesList.add(MessageModel("Kitna parivarik mohaal hai", "Memes"))

        defaultMessagesList.add(MessageModel("Koi sense hai iss baat ki?", "Memes"))
        defaultMessagesList.add(MessageModel("Ye Pagal ho gya hai tu?", "Memes"))
        defaultMessagesList.add(MessageModel("Ab Honga taandav", "Memes"))
        defaultMessagesList.add(MessageModel("nahin dekhna hai mereko", "Memes"))
        defaultMessagesList.add(MessageModel("Ye humase na ho payega", "Memes"))
        defaultMessagesList.add(MessageModel("Hum hai toh tum ho", "Memes"))
        defaultMessagesList.add(MessageModel("Chadar taann ke sojao", "Memes"))
        defaultMessagesList.add(MessageModel("Yaar ye kitni awesome hai", "Memes"))
        defaultMessagesList.add(MessageModel("Bhakto ke sab dukh dard door ho jayege", "Memes"))
        defaultMessagesList.add(MessageModel("Paisa Laya?", "Memes"))
        defaultMessagesList.add(MessageModel("Bolne de, taklif ho rahi hai bichareko", "Memes"))
        defaultMessagesList.add(MessageModel("Ye ghatiya log hai mai bata raha hu", "Memes"))
        defaultMessagesList.add(MessageModel("Tu cheating kar raha hai", "Memes"))
        defaultMessagesList.add(MessageModel("Chalo Chai le kar aao", "Memes"))
        defaultMessagesList.add(MessageModel("Dekho ye jinda hai", "Memes"))
        defaultMessagesList.add(MessageModel("Chal jootha", "Memes"))

        defaultMessagesList.add(MessageModel("Hello",
                "Basic"))

        defaultMessagesList.add(MessageModel("Hey!!", "Basic"))

        defaultMessagesList.add(MessageModel("Good night!", "Basic"))

        defaultMessagesList.add(MessageModel("Good Morning!", "Basic"))

        defaultMessagesList.add(MessageModel("Good Bye!!", "Basic"))

        defaultMessagesList.add(MessageModel("How are You?",
                "Basic"))
        defaultMessagesList.add(MessageModel("Hello. How are you today?",
                "Basic"))
        defaultMessagesList.add(MessageModel("Sweet! So, what do you wanna do today?",
                "Basic"))
        defaultMessagesList.add(MessageModel("Amazing!",
                "Basic"))
        defaultMessagesList.add(MessageModel("See you there!",
                "Basic"))
        defaultMessagesList.add(MessageModel("Love It!",
                "Basic"))
        defaultMessagesList.add(MessageModel("OMG!",
                "Basic"))
        defaultMessagesList.add(MessageModel("Good Luck",
                "Basic"))
        defaultMessagesList.add(MessageModel("Waht?",
                "Basic"))
        defaultMessagesList.add(MessageModel("Thank You So much, Dear.",
                "Basic"))
        defaultMessagesList.add(MessageModel("Oh! No.",
                "Basic"))

        defaultMessagesList.add(MessageModel("Chill Dude", "Basic"))

        defaultMessagesList.add(MessageModel("Thanks you so much", "Basic"))

        defaultMessagesList.add(MessageModel("Thanks bro", "Basic"))

        defaultMessagesList.add(MessageModel("On Fire!", "Basic"))

        defaultMessagesList.add(MessageModel("I’m so sad", "Basic"))

        defaultMessagesList.add(MessageModel("Ooops!", "Basic"))
        defaultMessagesList.add(MessageModel("Hahaha", "Basic"))
        defaultMessagesList.add(MessageModel("LOL", "Basic"))
        defaultMessagesList.add(MessageModel("I’m happy for you", "Basic"))
    }

    /**
     * Table and column names used by the SQL above. getCategory, getMessageByCategory and the
     * delete methods take table names from here, while insert, insertMessage, updateMessage and
     * createTable spell them out, so a rename must change both places.
     */
    companion object {
        const val MESSAGES_TABLE = "messages_item"
        const val KEY_MESSAGE = "messages"
        const val KEY_MSG_CAT = "messages_category"
        const val KEY_CAT_ID = "c_id"
        const val CATEGORY_TABLE = "category_item"
        const val KEY_CAT_NAME = "category_name"
        const val KEY_IS_DEFAULT = "is_default"
        /**
         * Stored in the file as its schema version; raising it makes the next helper open run
         * onUpgrade, which writes the asset copy over the file.
         */
        private const val DATABASE_VERSION = 1
    }

    /**
     * Placed last, so it runs after the property initializers above; the DB_PATH_SUFFIX
     * initializer therefore reads the parameter, and the field is set before any method can be
     * called.
     */
    init {
        this.context = context
    }
}
