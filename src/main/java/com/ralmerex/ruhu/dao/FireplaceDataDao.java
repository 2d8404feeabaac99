/*
 * Maps FireplaceData objects to the FIREPLACE_DATA SQLite table for greenDAO. Four places follow
 * the same eleven-column layout: the Properties ordinals, the CREATE TABLE column order, the
 * 1-based bind indices and the cursor offsets. A column can only be added or moved by changing all
 * four together. AbstractDao calls bindValues to fill insert and update statements, readEntity or
 * readKey to turn cursor rows back into objects, and updateKeyAfterInsert to copy the generated
 * row id into the entity. Text columns and the id may be null, while license is a NOT NULL integer
 * that is always written and read.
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
 * DAO for table "FIREPLACE_DATA".
*/
public class FireplaceDataDao extends AbstractDao<FireplaceData, Long> {

    /**
     * Unquoted table name; createTable and dropTable spell it again in quoted SQL, so all three
     * must change together.
     */
    public static final String TABLENAME = "FIREPLACE_DATA";

    /**
     * Properties of entity FireplaceData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks this as the primary key, and field id maps to column _id. Each
         * ordinal equals the column's position in CREATE TABLE, so readEntity finds property n at
         * cursor offset + n and binds it at index n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Id1 = new Property(1, String.class, "id1", false, "id1");
        public final static Property Brand = new Property(2, String.class, "brand", false, "brand");
        public final static Property Model = new Property(3, String.class, "model", false, "model");
        public final static Property BuyDate = new Property(4, String.class, "buyDate", false, "buyDate");
        /**
         * The only primitive property: int.class means the field cannot hold null, which matches
         * the NOT NULL column.
         */
        public final static Property License = new Property(5, int.class, "license", false, "license");
        public final static Property ResidentId = new Property(6, String.class, "residentId", false, "residentId");
        public final static Property ResidentNo = new Property(7, String.class, "residentNo", false, "residentNo");
        public final static Property FjList = new Property(8, String.class, "fjList", false, "fjList");
        public final static Property Type = new Property(9, String.class, "Type", false, "Type");
        public final static Property Lltype = new Property(10, String.class, "lltype", false, "lltype");
    }


    public FireplaceDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to the base class; the other constructor supplies only the table
     * configuration.
     */
    public FireplaceDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "FIREPLACE_DATA"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when a row is inserted with _id left
        // NULL, and it never reuses ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FIREPLACE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"id1\" TEXT," + // 1: id1
                "\"brand\" TEXT," + // 2: brand
                "\"model\" TEXT," + // 3: model
                "\"buyDate\" TEXT," + // 4: buyDate
                "\"license\" INTEGER NOT NULL ," + // 5: license
                "\"residentId\" TEXT," + // 6: residentId
                "\"residentNo\" TEXT," + // 7: residentNo
                "\"fjList\" TEXT," + // 8: fjList
                "\"Type\" TEXT," + // 9: Type
                "\"lltype\" TEXT);"); // 10: lltype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "FIREPLACE_DATA", which fails if the table is
        // absent; true makes a missing table harmless.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIREPLACE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FireplaceData entity) {
        // The same statement may be reused for many entities, and null fields are skipped below
        // rather than bound. Clearing first makes each skipped column NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound and so is NULL, which lets AUTOINCREMENT pick the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String id1 = entity.getId1();
        if (id1 != null) {
            stmt.bindString(2, id1);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
 
        String buyDate = entity.getBuyDate();
        if (buyDate != null) {
            stmt.bindString(5, buyDate);
        }
        // Bound unconditionally because license is a primitive int and the column is NOT NULL;
        // bindLong widens the int to a long.
        stmt.bindLong(6, entity.getLicense());
 
        String residentId = entity.getResidentId();
        if (residentId != null) {
            stmt.bindString(7, residentId);
        }
 
        String residentNo = entity.getResidentNo();
        if (residentNo != null) {
            stmt.bindString(8, residentNo);
        }
 
        String fjList = entity.getFjList();
        if (fjList != null) {
            stmt.bindString(9, fjList);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(10, Type);
        }
 
        String lltype = entity.getLltype();
        if (lltype != null) {
            stmt.bindString(11, lltype);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FireplaceData entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // The two bodies must stay identical, or rows written through one path would differ from
        // those written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String id1 = entity.getId1();
        if (id1 != null) {
            stmt.bindString(2, id1);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
 
        String buyDate = entity.getBuyDate();
        if (buyDate != null) {
            stmt.bindString(5, buyDate);
        }
        stmt.bindLong(6, entity.getLicense());
 
        String residentId = entity.getResidentId();
        if (residentId != null) {
            stmt.bindString(7, residentId);
        }
 
        String residentNo = entity.getResidentNo();
        if (residentNo != null) {
            stmt.bindString(8, residentNo);
        }
 
        String fjList = entity.getFjList();
        if (fjList != null) {
            stmt.bindString(9, fjList);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(10, Type);
        }
 
        String lltype = entity.getLltype();
        if (lltype != null) {
            stmt.bindString(11, lltype);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is where this table's columns start in the cursor, so
        // the same code works when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FireplaceData readEntity(Cursor cursor, int offset) {
        // Fills the all-fields constructor in column order; its argument order must match the
        // table layout. The isNull checks keep an SQL NULL as Java null instead of whatever
        // getLong or getString would return for it.
        FireplaceData entity = new FireplaceData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brand
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // model
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // buyDate
            cursor.getInt(offset + 5), // license
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // residentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // residentNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fjList
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // lltype
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FireplaceData entity, int offset) {
        // Overwrites every field of an existing instance, id included, using the same
        // column-to-field mapping as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrand(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuyDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check is needed because the column is declared NOT NULL.
        entity.setLicense(cursor.getInt(offset + 5));
        entity.setResidentId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResidentNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFjList(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLltype(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FireplaceData entity, long rowId) {
        // For an INTEGER PRIMARY KEY, rowId is the _id value, so writing it back ties the object
        // to its row. For example, inserting with id null into a newly created table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FireplaceData entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FireplaceData entity) {
        // Unlike getKey, this dereferences entity and so needs a non-null argument; a null id
        // reports that no key is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances of this entity may be updated, which the
        // three-argument readEntity supports by refilling an object in place.
        return true;
    }
    
}
