/*
 * Maps CostProductTypes fields onto a row of the CostProductTypes table in a Realm database, with
 * an integer primary key mId and an optional string name. The static block describes both columns,
 * CostProductTypesColumnInfo resolves their indices by name, and realm$injectObjectContext binds
 * the proxy to a realm, row and column info. Accessors then read or write the bound row, with
 * setters during construction writing only accepted default values. Equality and hashing follow
 * the row's identity rather than its contents.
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

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProductTypes;

public class CostProductTypesProxy extends CostProductTypes
    implements RealmObjectProxy {

  /**
   * Filled in by realm$injectObjectContext; both accessor pairs take their column index from it.
   */
  public CostProductTypesColumnInfo columnInfo;
  // b: under construction, c: row, e: realm, f: write default values, g: excluded fields
  public ProxyState<CostProductTypes> proxyState;

  /**
   * Two column indices, resolved by name from the CostProductTypes object schema; copy transfers
   * them between instances of this class.
   */
  public static final class CostProductTypesColumnInfo extends ColumnInfo {
    public long mIdIndex;
    public long nameIndex;

    public CostProductTypesColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two addColumnDetails calls that follow.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CostProductTypes");
      this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
    }

    // Copies the column indices from src into dst.
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CostProductTypesColumnInfo src1 = (CostProductTypesColumnInfo) src;
      final CostProductTypesColumnInfo dst1 = (CostProductTypesColumnInfo) dst;
      dst1.mIdIndex = src1.mIdIndex;
      dst1.nameIndex = src1.nameIndex;
    }
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;

  static {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CostProductTypes", false, 2, 0);
    // mId is primary key and required; name is not required, so its setter handles null.
    builder.addPersistedProperty("", "mId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    SCHEMA_INFO = builder.build();
  }

  /**
   * Relies on proxyState having been set before this body runs; otherwise the call throws
   * NullPointerException.
   */
  public CostProductTypesProxy() {
    // construction finished
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // A bound proxy keeps its first context; later calls change nothing.
    if (this.proxyState != null) {
      return;
    }
    // Everything the proxy state needs is copied from the object context current at call time.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (CostProductTypesColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CostProductTypes>(this);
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
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
  }

  @Override
  public void realmSet$mId(long value) {
    // During construction a default for the key is dropped silently; afterwards the method always
    // throws once checkIfValid has passed.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Primary Key
    throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // The construction path writes only when default values are accepted, flagging the write as a
    // default, and never reaches checkIfValid.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null name becomes setNull because name is an optional string column.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  public String toString() {
    // Avoids reading columns through getters that would check validity on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = LayoutUtils.startBuilder("CostProductTypes = proxy[", "{mId:");
    stringBuilder.append(realmGet$mId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    // A null name prints as the text null.
    return LayoutUtils.appendAndBuild(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Combines path, table name and folded object key with the usual 17 and 31 multipliers; field
    // values play no part.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // XOR of the key's high and low halves, cast to int: key 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only an exact CostProductTypesProxy can be equal.
    if (CostProductTypesProxy.class != o.getClass()) return false;

    CostProductTypesProxy aCostProductTypes = (CostProductTypesProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCostProductTypes.proxyState.getRealm$realm().getPath();
    if(path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen and a live handle, or two handles at different versions, are unequal even for the
    // same row.
    if(proxyState.getRealm$realm().isFrozen() != aCostProductTypes.proxyState.getRealm$realm().isFrozen()) return false;
    if(!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCostProductTypes.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCostProductTypes.proxyState.getRow$realm().getTable().getName();
    if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Matching path, frozen state, version and table name still need the same object key.
    if(proxyState.getRow$realm().getObjectKey() != aCostProductTypes.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
