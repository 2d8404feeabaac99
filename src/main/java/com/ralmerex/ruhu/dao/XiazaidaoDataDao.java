/*
 * Maps XiazaidaoData objects to rows of the SQLite table XIAZAIDAO_DATA and back, using greenDAO's
 * AbstractDao with a Long key. The Properties ordinals, the column order in createTable, the bind
 * indexes in both bindValues overloads and the cursor offsets in readKey and readEntity all follow
 * one column order. Each bind index is the ordinal plus one, and each cursor offset is the ordinal
 * added to the caller's offset. Writing goes through bindValues, and after an insert
 * updateKeyAfterInsert stores the new row id on the entity. Reading builds a new entity or refills
 * an existing one from a cursor row, so adding or moving a column means changing every one of
 * these places in step.
 */
package com.ralmerex.ruhu.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "XIAZAIDAO_DATA".
 */
public class XiazaidaoDataDao extends AbstractDao<XiazaidaoData, Long> {

    /**
     * Same name that createTable and dropTable spell out inside their quoted SQL strings, so a
     * rename has to touch those strings as well.
     */
    public static final String TABLENAME = "XIAZAIDAO_DATA";

    /**
     * Properties of entity XiazaidaoData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; it maps to column "_id". Its
         * type is the boxed Long, so an entity that has not been saved yet can carry null here,
         * and hasKey and the insert binding both depend on that.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed with a primitive class (long.class, int.class) match the INTEGER NOT
         * NULL columns in createTable. Their values are bound unconditionally and read without a
         * null check, unlike the boxed id and the String columns.
         */
        public final static Property PlanId = new Property(1, long.class, "planId", false, "planId");
        public final static Property PlanBuildId = new Property(2, long.class, "planBuildId", false, "planBuildId");
        public final static Property ResidentId = new Property(3, long.class, "residentId", false, "residentId");
        public final static Property BuildId = new Property(4, long.class, "buildId", false, "buildId");
        public final static Property PlayUserId = new Property(5, long.class, "playUserId", false, "playUserId");
        /**
         * String properties map to TEXT columns without NOT NULL, so they may hold NULL;
         * bindValues skips them when null and readEntity turns NULL back into null.
         */
        public final static Property TaskMonth = new Property(6, String.class, "taskMonth", false, "taskMonth");
        public final static Property Status = new Property(7, int.class, "status", false, "status");
        public final static Property DownloadStatus = new Property(8, int.class, "downloadStatus", false, "downloadStatus");
        public final static Property Reason = new Property(9, String.class, "reason", false, "reason");
        /**
         * checkStatus is a long property while status and downloadStatus are int. Both kinds are
         * stored as INTEGER, but readEntity uses getLong for long properties and getInt for int
         * ones, so the Java type chosen here decides how the value is read back.
         */
        public final static Property CheckStatus = new Property(10, long.class, "checkStatus", false, "checkStatus");
        public final static Property ReportTime = new Property(11, String.class, "reportTime", false, "reportTime");
        public final static Property Memo = new Property(12, String.class, "memo", false, "memo");
        public final static Property TemplateId = new Property(13, long.class, "templateId", false, "templateId");
        public final static Property Content = new Property(14, String.class, "content", false, "content");
        public final static Property Iscopy = new Property(15, int.class, "iscopy", false, "iscopy");
        public final static Property FloorNo = new Property(16, String.class, "floorNo", false, "floorNo");
        public final static Property ReserveTime = new Property(17, String.class, "reserveTime", false, "reserveTime");
        public final static Property ReserveStatus = new Property(18, int.class, "reserveStatus", false, "reserveStatus");
        public final static Property CorrectionStatus = new Property(19, int.class, "correctionStatus", false, "correctionStatus");
        public final static Property RiskLevel = new Property(20, int.class, "riskLevel", false, "riskLevel");
        public final static Property PlayUserName = new Property(21, String.class, "playUserName", false, "playUserName");
        public final static Property PlanName = new Property(22, String.class, "planName", false, "planName");
        public final static Property TemplateName = new Property(23, String.class, "templateName", false, "templateName");
        public final static Property SecurityName = new Property(24, String.class, "securityName", false, "securityName");
        public final static Property PlanStatus = new Property(25, int.class, "planStatus", false, "planStatus");
        public final static Property ResidentNo = new Property(26, String.class, "residentNo", false, "residentNo");
        public final static Property ResidentName = new Property(27, String.class, "residentName", false, "residentName");
        public final static Property BuildName = new Property(28, String.class, "buildName", false, "buildName");
        public final static Property Address = new Property(29, String.class, "address", false, "address");
        public final static Property PhoneNumber1 = new Property(30, String.class, "phoneNumber1", false, "phoneNumber1");
        public final static Property PhoneNumber2 = new Property(31, String.class, "phoneNumber2", false, "phoneNumber2");
        public final static Property GasStatus = new Property(32, int.class, "gasStatus", false, "gasStatus");
        public final static Property LastCheckDate = new Property(33, String.class, "lastCheckDate", false, "lastCheckDate");
        public final static Property TroubleDesc = new Property(34, String.class, "troubleDesc", false, "troubleDesc");
        /**
         * troubleLevel is typed long while riskLevel is int, so it is bound and read as a long
         * like checkStatus.
         */
        public final static Property TroubleLevel = new Property(35, long.class, "troubleLevel", false, "troubleLevel");
        public final static Property NotMeetPics = new Property(36, String.class, "notMeetPics", false, "notMeetPics");
        public final static Property RejectPics = new Property(37, String.class, "rejectPics", false, "rejectPics");
        public final static Property ScratchPic = new Property(38, String.class, "scratchPic", false, "scratchPic");
        public final static Property CommunityId = new Property(39, long.class, "communityId", false, "communityId");
        public final static Property CommunityName = new Property(40, String.class, "communityName", false, "communityName");
        public final static Property MrList = new Property(41, String.class, "mrList", false, "mrList");
        public final static Property ItemsJson = new Property(42, String.class, "itemsJson", false, "itemsJson");
        public final static Property ChangeDate = new Property(43, String.class, "changeDate", false, "changeDate");
        public final static Property UnitNo = new Property(44, String.class, "unitNo", false, "unitNo");
        public final static Property ResidentType = new Property(45, String.class, "residentType", false, "residentType");
        /**
         * Highest ordinal is 46, which gives 47 columns in all; the last bind index in bindValues
         * is 47 and the last cursor offset in readEntity is offset + 46.
         */
        public final static Property BackupTemplate = new Property(46, String.class, "backupTemplate", false, "backupTemplate");
    }


    /**
     * Builds the DAO from its table configuration alone, with no session passed to AbstractDao.
     */
    public XiazaidaoDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to AbstractDao.
     */
    public XiazaidaoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Trailing space is needed because the result is pasted straight before the quoted table
        // name; with true the SQL begins CREATE TABLE IF NOT EXISTS "XIAZAIDAO_DATA" (, and with
        // false it begins CREATE TABLE "XIAZAIDAO_DATA" (.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so an insert that
        // leaves it NULL gets a new row id from SQLite. Columns backed by primitive properties are
        // declared NOT NULL, and text columns are left nullable. The order here must match the
        // Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"XIAZAIDAO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"planId\" INTEGER NOT NULL ," + // 1: planId
                "\"planBuildId\" INTEGER NOT NULL ," + // 2: planBuildId
                "\"residentId\" INTEGER NOT NULL ," + // 3: residentId
                "\"buildId\" INTEGER NOT NULL ," + // 4: buildId
                "\"playUserId\" INTEGER NOT NULL ," + // 5: playUserId
                "\"taskMonth\" TEXT," + // 6: taskMonth
                "\"status\" INTEGER NOT NULL ," + // 7: status
                "\"downloadStatus\" INTEGER NOT NULL ," + // 8: downloadStatus
                "\"reason\" TEXT," + // 9: reason
                "\"checkStatus\" INTEGER NOT NULL ," + // 10: checkStatus
                "\"reportTime\" TEXT," + // 11: reportTime
                "\"memo\" TEXT," + // 12: memo
                "\"templateId\" INTEGER NOT NULL ," + // 13: templateId
                "\"content\" TEXT," + // 14: content
                "\"iscopy\" INTEGER NOT NULL ," + // 15: iscopy
                "\"floorNo\" TEXT," + // 16: floorNo
                "\"reserveTime\" TEXT," + // 17: reserveTime
                "\"reserveStatus\" INTEGER NOT NULL ," + // 18: reserveStatus
                "\"correctionStatus\" INTEGER NOT NULL ," + // 19: correctionStatus
                "\"riskLevel\" INTEGER NOT NULL ," + // 20: riskLevel
                "\"playUserName\" TEXT," + // 21: playUserName
                "\"planName\" TEXT," + // 22: planName
                "\"templateName\" TEXT," + // 23: templateName
                "\"securityName\" TEXT," + // 24: securityName
                "\"planStatus\" INTEGER NOT NULL ," + // 25: planStatus
                "\"residentNo\" TEXT," + // 26: residentNo
                "\"residentName\" TEXT," + // 27: residentName
                "\"buildName\" TEXT," + // 28: buildName
                "\"address\" TEXT," + // 29: address
                "\"phoneNumber1\" TEXT," + // 30: phoneNumber1
                "\"phoneNumber2\" TEXT," + // 31: phoneNumber2
                "\"gasStatus\" INTEGER NOT NULL ," + // 32: gasStatus
                "\"lastCheckDate\" TEXT," + // 33: lastCheckDate
                "\"troubleDesc\" TEXT," + // 34: troubleDesc
                "\"troubleLevel\" INTEGER NOT NULL ," + // 35: troubleLevel
                "\"notMeetPics\" TEXT," + // 36: notMeetPics
                "\"rejectPics\" TEXT," + // 37: rejectPics
                "\"scratchPic\" TEXT," + // 38: scratchPic
                "\"communityId\" INTEGER NOT NULL ," + // 39: communityId
                "\"communityName\" TEXT," + // 40: communityName
                "\"mrList\" TEXT," + // 41: mrList
                "\"itemsJson\" TEXT," + // 42: itemsJson
                "\"changeDate\" TEXT," + // 43: changeDate
                "\"unitNo\" TEXT," + // 44: unitNo
                "\"residentType\" TEXT," + // 45: residentType
                "\"backupTemplate\" TEXT);"); // 46: backupTemplate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "XIAZAIDAO_DATA"; with false, SQLite
        // reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XIAZAIDAO_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction. The
     * SQLiteStatement overload below does the same on a raw Android statement, and both must use
     * identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, XiazaidaoData entity) {
        // Prepared statements are reused across entities, and null fields below are skipped
        // instead of bound. Clearing first turns every skipped parameter into NULL, so a value
        // left over from the previous entity cannot be written into this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL. Because "_id" is an INTEGER PRIMARY KEY, SQLite
        // then assigns a row id, which updateKeyAfterInsert copies back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound. The index is the property ordinal plus one; for
        // example, planId has ordinal 1 and goes to parameter 2.
        stmt.bindLong(2, entity.getPlanId());
        stmt.bindLong(3, entity.getPlanBuildId());
        stmt.bindLong(4, entity.getResidentId());
        stmt.bindLong(5, entity.getBuildId());
        stmt.bindLong(6, entity.getPlayUserId());
 
        // Same null-skip pattern used for every String column: taskMonth (ordinal 6) binds to
        // parameter 7 only when it is non-null, and otherwise stays NULL from the earlier
        // clearBindings.
        String taskMonth = entity.getTaskMonth();
        if (taskMonth != null) {
            stmt.bindString(7, taskMonth);
        }
        // int getters such as getStatus are widened to long by bindLong, since the statement has
        // no separate int binding.
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getDownloadStatus());
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        stmt.bindLong(11, entity.getCheckStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(12, reportTime);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(13, memo);
        }
        // templateId has ordinal 13 and goes to parameter 14; it is always bound, so a template id
        // of 0 is stored as 0 rather than NULL.
        stmt.bindLong(14, entity.getTemplateId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
        stmt.bindLong(16, entity.getIscopy());
 
        String floorNo = entity.getFloorNo();
        if (floorNo != null) {
            stmt.bindString(17, floorNo);
        }
 
        String reserveTime = entity.getReserveTime();
        if (reserveTime != null) {
            stmt.bindString(18, reserveTime);
        }
        stmt.bindLong(19, entity.getReserveStatus());
        stmt.bindLong(20, entity.getCorrectionStatus());
        stmt.bindLong(21, entity.getRiskLevel());
 
        String playUserName = entity.getPlayUserName();
        if (playUserName != null) {
            stmt.bindString(22, playUserName);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(23, planName);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(24, templateName);
        }
 
        String securityName = entity.getSecurityName();
        if (securityName != null) {
            stmt.bindString(25, securityName);
        }
        // planStatus sits between text columns, so it is bound unconditionally even though its
        // neighbours may be skipped.
        stmt.bindLong(26, entity.getPlanStatus());
 
        String residentNo = entity.getResidentNo();
        if (residentNo != null) {
            stmt.bindString(27, residentNo);
        }
 
        String residentName = entity.getResidentName();
        if (residentName != null) {
            stmt.bindString(28, residentName);
        }
 
        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(29, buildName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(30, address);
        }
 
        String phoneNumber1 = entity.getPhoneNumber1();
        if (phoneNumber1 != null) {
            stmt.bindString(31, phoneNumber1);
        }
 
        String phoneNumber2 = entity.getPhoneNumber2();
        if (phoneNumber2 != null) {
            stmt.bindString(32, phoneNumber2);
        }
        // gasStatus has ordinal 32 and goes to parameter 33; it is an int property bound through
        // bindLong.
        stmt.bindLong(33, entity.getGasStatus());
 
        String lastCheckDate = entity.getLastCheckDate();
        if (lastCheckDate != null) {
            stmt.bindString(34, lastCheckDate);
        }
 
        String troubleDesc = entity.getTroubleDesc();
        if (troubleDesc != null) {
            stmt.bindString(35, troubleDesc);
        }
        // troubleLevel is a long property, so its value goes to parameter 36 without widening.
        stmt.bindLong(36, entity.getTroubleLevel());
 
        String notMeetPics = entity.getNotMeetPics();
        if (notMeetPics != null) {
            stmt.bindString(37, notMeetPics);
        }
 
        String rejectPics = entity.getRejectPics();
        if (rejectPics != null) {
            stmt.bindString(38, rejectPics);
        }
 
        String scratchPic = entity.getScratchPic();
        if (scratchPic != null) {
            stmt.bindString(39, scratchPic);
        }
        // communityId has ordinal 39 and goes to parameter 40, always bound as a NOT NULL column.
        stmt.bindLong(40, entity.getCommunityId());
 
        String communityName = entity.getCommunityName();
        if (communityName != null) {
            stmt.bindString(41, communityName);
        }
 
        String mrList = entity.getMrList();
        if (mrList != null) {
            stmt.bindString(42, mrList);
        }
 
        String itemsJson = entity.getItemsJson();
        if (itemsJson != null) {
            stmt.bindString(43, itemsJson);
        }
 
        String changeDate = entity.getChangeDate();
        if (changeDate != null) {
            stmt.bindString(44, changeDate);
        }
 
        String unitNo = entity.getUnitNo();
        if (unitNo != null) {
            stmt.bindString(45, unitNo);
        }
 
        String residentType = entity.getResidentType();
        if (residentType != null) {
            stmt.bindString(46, residentType);
        }
 
        String backupTemplate = entity.getBackupTemplate();
        if (backupTemplate != null) {
            // The last parameter, 47, is ordinal 46 plus one. A statement with fewer placeholders
            // than this would fail to bind.
            stmt.bindString(47, backupTemplate);
        }
    }

    /**
     * Android SQLiteStatement version of the binding above; it has to stay in step with the
     * DatabaseStatement overload column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, XiazaidaoData entity) {
        // Clears the previous entity's values for the same reason as in the other overload,
        // because null String fields and a null id are skipped rather than bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The id is bound only when present, leaving NULL otherwise so SQLite picks the row id
            // on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlanId());
        stmt.bindLong(3, entity.getPlanBuildId());
        stmt.bindLong(4, entity.getResidentId());
        stmt.bindLong(5, entity.getBuildId());
        stmt.bindLong(6, entity.getPlayUserId());
 
        String taskMonth = entity.getTaskMonth();
        if (taskMonth != null) {
            stmt.bindString(7, taskMonth);
        }
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getDownloadStatus());
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        stmt.bindLong(11, entity.getCheckStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(12, reportTime);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(13, memo);
        }
        stmt.bindLong(14, entity.getTemplateId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
        stmt.bindLong(16, entity.getIscopy());
 
        String floorNo = entity.getFloorNo();
        if (floorNo != null) {
            stmt.bindString(17, floorNo);
        }
 
        String reserveTime = entity.getReserveTime();
        if (reserveTime != null) {
            stmt.bindString(18, reserveTime);
        }
        stmt.bindLong(19, entity.getReserveStatus());
        stmt.bindLong(20, entity.getCorrectionStatus());
        stmt.bindLong(21, entity.getRiskLevel());
 
        String playUserName = entity.getPlayUserName();
        if (playUserName != null) {
            stmt.bindString(22, playUserName);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(23, planName);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(24, templateName);
        }
 
        String securityName = entity.getSecurityName();
        if (securityName != null) {
            stmt.bindString(25, securityName);
        }
        stmt.bindLong(26, entity.getPlanStatus());
 
        String residentNo = entity.getResidentNo();
        if (residentNo != null) {
            stmt.bindString(27, residentNo);
        }
 
        String residentName = entity.getResidentName();
        if (residentName != null) {
            stmt.bindString(28, residentName);
        }
 
        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(29, buildName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(30, address);
        }
 
        String phoneNumber1 = entity.getPhoneNumber1();
        if (phoneNumber1 != null) {
            stmt.bindString(31, phoneNumber1);
        }
 
        String phoneNumber2 = entity.getPhoneNumber2();
        if (phoneNumber2 != null) {
            stmt.bindString(32, phoneNumber2);
        }
        stmt.bindLong(33, entity.getGasStatus());
 
        String lastCheckDate = entity.getLastCheckDate();
        if (lastCheckDate != null) {
            stmt.bindString(34, lastCheckDate);
        }
 
        String troubleDesc = entity.getTroubleDesc();
        if (troubleDesc != null) {
            stmt.bindString(35, troubleDesc);
        }
        stmt.bindLong(36, entity.getTroubleLevel());
 
        String notMeetPics = entity.getNotMeetPics();
        if (notMeetPics != null) {
            stmt.bindString(37, notMeetPics);
        }
 
        String rejectPics = entity.getRejectPics();
        if (rejectPics != null) {
            stmt.bindString(38, rejectPics);
        }
 
        String scratchPic = entity.getScratchPic();
        if (scratchPic != null) {
            stmt.bindString(39, scratchPic);
        }
        stmt.bindLong(40, entity.getCommunityId());
 
        String communityName = entity.getCommunityName();
        if (communityName != null) {
            stmt.bindString(41, communityName);
        }
 
        String mrList = entity.getMrList();
        if (mrList != null) {
            stmt.bindString(42, mrList);
        }
 
        String itemsJson = entity.getItemsJson();
        if (itemsJson != null) {
            stmt.bindString(43, itemsJson);
        }
 
        String changeDate = entity.getChangeDate();
        if (changeDate != null) {
            stmt.bindString(44, changeDate);
        }
 
        String unitNo = entity.getUnitNo();
        if (unitNo != null) {
            stmt.bindString(45, unitNo);
        }
 
        String residentType = entity.getResidentType();
        if (residentType != null) {
            stmt.bindString(46, residentType);
        }
 
        String backupTemplate = entity.getBackupTemplate();
        if (backupTemplate != null) {
            // backupTemplate is the final column at parameter 47, matching ordinal 46.
            stmt.bindString(47, backupTemplate);
        }
    }

    /**
     * Reads only the primary key of the row. The offset is the cursor column where this entity's
     * columns start, so the id is at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" comes back as null, not 0, which keeps it in line with getKey and hasKey.
        // For example, with offset 3 the id is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XiazaidaoData readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally to the XiazaidaoData constructor, so their order must
        // match both that constructor's parameters and the column order. Text columns are checked
        // with isNull so NULL becomes null, while primitive columns are read directly with getLong
        // or getInt.
        XiazaidaoData entity = new XiazaidaoData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // planId
            cursor.getLong(offset + 2), // planBuildId
            cursor.getLong(offset + 3), // residentId
            cursor.getLong(offset + 4), // buildId
            cursor.getLong(offset + 5), // playUserId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // taskMonth
            cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // downloadStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reason
            cursor.getLong(offset + 10), // checkStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // reportTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // memo
            cursor.getLong(offset + 13), // templateId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.getInt(offset + 15), // iscopy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // floorNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reserveTime
            cursor.getInt(offset + 18), // reserveStatus
            cursor.getInt(offset + 19), // correctionStatus
            cursor.getInt(offset + 20), // riskLevel
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // playUserName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // planName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // templateName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // securityName
            cursor.getInt(offset + 25), // planStatus
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // residentNo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // residentName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // buildName
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // address
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // phoneNumber1
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // phoneNumber2
            cursor.getInt(offset + 32), // gasStatus
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // lastCheckDate
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // troubleDesc
            cursor.getLong(offset + 35), // troubleLevel
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // notMeetPics
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // rejectPics
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // scratchPic
            cursor.getLong(offset + 39), // communityId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // communityName
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // mrList
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // itemsJson
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // changeDate
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // unitNo
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // residentType
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // backupTemplate
        );
        // The returned object is new on each call; the three-argument readEntity below refills an
        // existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XiazaidaoData entity, int offset) {
        // Overwrites every field of the given entity from the row at the same offsets used by the
        // constructing readEntity. The id is set to null when the column is NULL, so no earlier
        // value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlanId(cursor.getLong(offset + 1));
        entity.setPlanBuildId(cursor.getLong(offset + 2));
        entity.setResidentId(cursor.getLong(offset + 3));
        entity.setBuildId(cursor.getLong(offset + 4));
        entity.setPlayUserId(cursor.getLong(offset + 5));
        // Text columns again map NULL to null; the primitive setters that follow take getInt or
        // getLong results directly.
        entity.setTaskMonth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setDownloadStatus(cursor.getInt(offset + 8));
        entity.setReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckStatus(cursor.getLong(offset + 10));
        entity.setReportTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMemo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTemplateId(cursor.getLong(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIscopy(cursor.getInt(offset + 15));
        entity.setFloorNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserveTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReserveStatus(cursor.getInt(offset + 18));
        entity.setCorrectionStatus(cursor.getInt(offset + 19));
        entity.setRiskLevel(cursor.getInt(offset + 20));
        entity.setPlayUserName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPlanName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTemplateName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSecurityName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPlanStatus(cursor.getInt(offset + 25));
        entity.setResidentNo(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setResidentName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBuildName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAddress(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPhoneNumber1(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPhoneNumber2(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // gasStatus is read at offset + 32, which matches its ordinal 32 and bind index 33.
        entity.setGasStatus(cursor.getInt(offset + 32));
        entity.setLastCheckDate(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTroubleDesc(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTroubleLevel(cursor.getLong(offset + 35));
        entity.setNotMeetPics(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setRejectPics(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setScratchPic(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCommunityId(cursor.getLong(offset + 39));
        entity.setCommunityName(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setMrList(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setItemsJson(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setChangeDate(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUnitNo(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setResidentType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // The last field is read at offset + 46; a cursor with fewer columns after the offset
        // would not reach it.
        entity.setBackupTemplate(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(XiazaidaoData entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row. Storing it on the entity lets
        // hasKey report true afterwards, so later updates and deletes can find the row by key.
        entity.setId(rowId);
        // The same value is returned as the entity's key, autoboxed to Long.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(XiazaidaoData entity) {
        // A null entity yields a null key rather than an exception; otherwise the stored id is
        // returned as is, and it is null until the entity has been inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(XiazaidaoData entity) {
        // True once the entity carries an id, for example after updateKeyAfterInsert has run
        // following an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update operations on this table's entities through the
        // AbstractDao update path.
        return true;
    }
    
}
