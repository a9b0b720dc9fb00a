package app.realm.proxy;

import common.util.text.builder.LayoutUtils;
import app.realm.proxy.l0;
import app.realm.proxy.x;
import i.b.u0.c_2;
import i.b.u0.m_2;
import i.b.u0.o_2;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProductTypes;

/**
 * Proxy over a CostProductTypes row: getters read proxyState.c at the indices held in columnInfo.
 */
public class CostProductTypesProxy extends CostProductTypes
    implements m_2 {

  public CostProductTypesColumnInfo columnInfo;
  // b: under construction, c: row, e: realm, f: write default values, g: excluded fields
  public x<CostProductTypes> proxyState;

  public static final class CostProductTypesColumnInfo extends c_2 {
    public long mIdIndex;
    public long nameIndex;

    public CostProductTypesColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 must match the number of columns looked up below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CostProductTypes");
      this.mIdIndex = a("mId", "mId", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
    }

    // Copies the column indices from src into dst.
    @Override
    public final void b(c_2 src, c_2 dst) {
      // Both arguments must be CostProductTypesColumnInfo, or the casts throw.
      final CostProductTypesColumnInfo src1 = (CostProductTypesColumnInfo) src;
      final CostProductTypesColumnInfo dst1 = (CostProductTypesColumnInfo) dst;
      dst1.mIdIndex = src1.mIdIndex;
      dst1.nameIndex = src1.nameIndex;
    }
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;

  static {
    // "CostProductTypes" must match the name the column info looks up, and 2 is the number of
    // fields added below.
    final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "CostProductTypes", false, 2, 0);
    builder.a("", "mId", RealmFieldType.INTEGER, true, false, true);
    builder.a("", "name", RealmFieldType.STRING, false, false, false);
    SCHEMA_INFO = builder.b();
  }

  public CostProductTypesProxy() {
    // construction finished
    proxyState.b = false;
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void a() {
    // Binds only once, and later calls keep the first context.
    if (this.proxyState != null) {
      return;
    }
    final i.b.a.b context = (i.b.a.b) i.b.a.i_4.get();
    this.columnInfo = (CostProductTypesColumnInfo) context.c;
    this.proxyState = new x<CostProductTypes>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public x<?> b() {
    return proxyState;
  }

  @Override
  public long realmGet$mId() {
    proxyState.e.a();
    return proxyState.c.n(columnInfo.mIdIndex);
  }

  @Override
  public void realmSet$mId(long value) {
    // While b is set the value is dropped. Otherwise the method always throws, so mId is fixed
    // after creation.
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.e.a();
    // Primary Key
    throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.e.a();
    return proxyState.c.C(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // While b is set the name is written to the table only if f is set, and dropped otherwise. A
    // null name takes the separate null call.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      if (value == null) {
        row.g().n(columnInfo.nameIndex, row.H(), true);
        return;
      }
      row.g().o(columnInfo.nameIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    if (value == null) {
      proxyState.c.y(columnInfo.nameIndex);
      return;
    }
    proxyState.c.b(columnInfo.nameIndex, value);
  }

  @Override
  public String toString() {
    // No getters run on an object that l0 reports as invalid. A null name prints as "null".
    if (!l0.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = LayoutUtils.startBuilder("CostProductTypes = proxy[", "{mId:");
    stringBuilder.append(realmGet$mId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    return LayoutUtils.appendAndBuild(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.g().i();
    // Hash uses path, table and row index, but not the version.
    long rowIndex = proxyState.c.H();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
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

    String path = proxyState.e.c.c;
    String otherPath = aCostProductTypes.proxyState.e.c.c;
    if(path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if(proxyState.e.v() != aCostProductTypes.proxyState.e.v()) return false;
    // Rows read at different version IDs are not equal.
    if(!proxyState.e.e.getVersionID().equals(aCostProductTypes.proxyState.e.e.getVersionID())) return false;
    String tableName = proxyState.c.g().i();
    String otherTableName = aCostProductTypes.proxyState.c.g().i();
    if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if(proxyState.c.H() != aCostProductTypes.proxyState.c.H()) return false;

    return true;
  }
}
