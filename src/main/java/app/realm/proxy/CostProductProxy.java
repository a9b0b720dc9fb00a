/*
 * Maps CostProduct fields onto a row of the CostProduct table in a Realm database. The static
 * block describes the six persisted columns, CostProductColumnInfo resolves their column indices,
 * and realm$injectObjectContext binds the proxy to a realm, a row and that column info. Getters,
 * and setters once construction has finished, call checkIfValid and then read or write the row at
 * the stored index. Setters called during construction instead write default values, and only when
 * the context accepts them. Identity in hashCode and equals comes from the realm path, table name
 * and object key, not from field values.
 */
package app.realm.proxy;

import app.util.LayoutUtils;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProduct;

public class CostProductProxy extends CostProduct
    implements RealmObjectProxy {

  /**
   * Set by realm$injectObjectContext; every accessor takes its column index from here, so it must
   * be set before any get or set.
   */
  public CostProductColumnInfo columnInfo;
  // b: under construction, c: row, e: realm, f: write default values, g: excluded fields
  public ProxyState<CostProduct> proxyState;

  /**
   * Holds one column index per persisted field, each looked up by name in the CostProduct object
   * schema; copy lets one instance take over another's indices.
   */
  public static final class CostProductColumnInfo extends ColumnInfo {
    public long mIdIndex;
    public long mDataIndex;
    public long mCostIndex;
    public long mCommentIndex;
    public long mTypeIndex;
    public long mNameIndex;

    public CostProductColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 is kept in step with the six addColumnDetails calls below, so a new field needs both
      // changed.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CostProduct");
      this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
      this.mDataIndex = addColumnDetails("mData", "mData", objectSchemaInfo);
      this.mCostIndex = addColumnDetails("mCost", "mCost", objectSchemaInfo);
      this.mCommentIndex = addColumnDetails("mComment", "mComment", objectSchemaInfo);
      this.mTypeIndex = addColumnDetails("mType", "mType", objectSchemaInfo);
      this.mNameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
    }

    // Copies the column indices from src into dst.
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException if either argument is a different ColumnInfo subclass.
      final CostProductColumnInfo src1 = (CostProductColumnInfo) src;
      final CostProductColumnInfo dst1 = (CostProductColumnInfo) dst;
      dst1.mIdIndex = src1.mIdIndex;
      dst1.mDataIndex = src1.mDataIndex;
      dst1.mCostIndex = src1.mCostIndex;
      dst1.mCommentIndex = src1.mCommentIndex;
      dst1.mTypeIndex = src1.mTypeIndex;
      dst1.mNameIndex = src1.mNameIndex;
    }
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;

  static {
    // Declares six persisted and no computed properties, agreeing with the six
    // addPersistedProperty calls below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CostProduct", false, 6, 0);
    // mId is flagged as primary key and required; mComment and mName are the only columns not
    // required, which is why only their setters have a null branch.
    builder.addPersistedProperty("", "mId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "mData", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "mCost", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty("", "mComment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "mType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "mName", RealmFieldType.STRING, false, false, false);
    SCHEMA_INFO = builder.build();
  }

  /**
   * proxyState must already be set when this body runs, or the call throws NullPointerException;
   * after it, setters take the normal write path instead of the default-value path.
   */
  public CostProductProxy() {
    // construction finished
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // The early return keeps an already bound proxy from being rebound to another row or realm.
    if (this.proxyState != null) {
      return;
    }
    // The realm, row, column info, default-value flag and excluded fields all come from the object
    // context current at call time.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (CostProductColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CostProduct>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public long realmGet$mId() {
    // Validity is checked before every read, so the row is only touched once the realm has passed
    // checkIfValid.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
  }

  @Override
  public void realmSet$mId(long value) {
    // Outside construction nothing is ever stored: after checkIfValid the method always throws, so
    // mId keeps the value it had when the row was created.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Primary Key
    throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$mData() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.mDataIndex);
  }

  @Override
  public void realmSet$mData(long value) {
    // During construction the value is written only if the context accepts default values; the
    // trailing true marks the write as a default value, and the normal path below is skipped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mDataIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mDataIndex, value);
  }

  @Override
  public float realmGet$mCost() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getFloat(columnInfo.mCostIndex);
  }

  @Override
  public void realmSet$mCost(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.mCostIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.mCostIndex, value);
  }

  @Override
  public String realmGet$mComment() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mCommentIndex);
  }

  @Override
  public void realmSet$mComment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Nulls go through setNull because mComment is an optional string column; the
      // finished-object path below makes the same split.
      if (value == null) {
        row.getTable().setNull(columnInfo.mCommentIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.mCommentIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mCommentIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mCommentIndex, value);
  }

  @Override
  public long realmGet$mType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.mTypeIndex);
  }

  @Override
  public void realmSet$mType(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mTypeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mTypeIndex, value);
  }

  @Override
  public String realmGet$mName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mNameIndex);
  }

  @Override
  public void realmSet$mName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.mNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
  }

  @Override
  public String toString() {
    // Returns a fixed text instead of reading columns, since every getter below would check
    // validity first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = LayoutUtils.startBuilder("CostProduct = proxy[", "{mId:");
    stringBuilder.append(realmGet$mId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mData:");
    stringBuilder.append(realmGet$mData());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mCost:");
    stringBuilder.append(realmGet$mCost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mComment:");
    // A null string prints as the text null; mComment is read twice, once for the test and once
    // for the value.
    LayoutUtils.appendAll(stringBuilder, realmGet$mComment() != null ? realmGet$mComment() : "null", "}", ",", "{mType:");
    stringBuilder.append(realmGet$mType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mName:");
    return LayoutUtils.appendAndBuild(stringBuilder, realmGet$mName() != null ? realmGet$mName() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    // Only the realm path, table name and object key feed the hash, so two proxies for the same
    // row hash alike whatever their field values.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The 64-bit key is folded by XORing its halves: key 4294967297 gives 4294967297 ^ 1 =
    // 4294967296, which casts to int 0, the same as key 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact class, so a subclass instance or a plain CostProduct never equals a
    // proxy.
    if (CostProductProxy.class != o.getClass()) return false;

    CostProductProxy aCostProduct = (CostProductProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCostProduct.proxyState.getRealm$realm().getPath();
    if(path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Frozen and live handles, or handles at different realm versions, count as different even
    // when they point at the same row.
    if(proxyState.getRealm$realm().isFrozen() != aCostProduct.proxyState.getRealm$realm().isFrozen()) return false;
    if(!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCostProduct.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCostProduct.proxyState.getRow$realm().getTable().getName();
    if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared last, after path, frozen state, version and table name have all
    // matched.
    if(proxyState.getRow$realm().getObjectKey() != aCostProduct.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
