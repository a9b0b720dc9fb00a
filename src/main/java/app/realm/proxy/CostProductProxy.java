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

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProduct;

/**
 * Proxy over a CostProduct row: every getter reads proxyState.c at a column index from columnInfo,
 * not the fields inherited from CostProduct.
 */
public class CostProductProxy extends CostProduct
    implements m_2 {

  public CostProductColumnInfo columnInfo;
  // b: under construction, c: row, e: realm, f: write default values, g: excluded fields
  public x<CostProduct> proxyState;

  public static final class CostProductColumnInfo extends c_2 {
    public long mIdIndex;
    public long mDataIndex;
    public long mCostIndex;
    public long mCommentIndex;
    public long mTypeIndex;
    public long mNameIndex;

    public CostProductColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 must match the number of columns looked up below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CostProduct");
      this.mIdIndex = a("mId", "mId", objectSchemaInfo);
      this.mDataIndex = a("mData", "mData", objectSchemaInfo);
      this.mCostIndex = a("mCost", "mCost", objectSchemaInfo);
      this.mCommentIndex = a("mComment", "mComment", objectSchemaInfo);
      this.mTypeIndex = a("mType", "mType", objectSchemaInfo);
      this.mNameIndex = a("mName", "mName", objectSchemaInfo);
    }

    // Copies the column indices from src into dst.
    @Override
    public final void b(c_2 src, c_2 dst) {
      // Both arguments must be CostProductColumnInfo, or these casts throw ClassCastException.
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
    // "CostProduct" must match the name CostProductColumnInfo looks up, and 6 is the number of
    // fields added below.
    final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "CostProduct", false, 6, 0);
    builder.a("", "mId", RealmFieldType.INTEGER, true, false, true);
    builder.a("", "mData", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "mCost", RealmFieldType.FLOAT, false, false, true);
    builder.a("", "mComment", RealmFieldType.STRING, false, false, false);
    builder.a("", "mType", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "mName", RealmFieldType.STRING, false, false, false);
    SCHEMA_INFO = builder.b();
  }

  public CostProductProxy() {
    // construction finished
    proxyState.b = false;
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void a() {
    // Binding happens only once, so later calls keep the first context's realm, row and column
    // info.
    if (this.proxyState != null) {
      return;
    }
    final i.b.a.b context = (i.b.a.b) i.b.a.i_4.get();
    this.columnInfo = (CostProductColumnInfo) context.c;
    this.proxyState = new x<CostProduct>(this);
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
    // While b is set the assigned value is dropped. Otherwise the method always throws, so mId can
    // never be changed through this proxy.
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.e.a();
    // Primary Key
    throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
  }

  @Override
  public long realmGet$mData() {
    proxyState.e.a();
    return proxyState.c.n(columnInfo.mDataIndex);
  }

  @Override
  public void realmSet$mData(long value) {
    // While b is set the value is written straight into the row's table only when f is set, and
    // dropped otherwise.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      row.g().m(columnInfo.mDataIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    proxyState.c.p(columnInfo.mDataIndex, value);
  }

  @Override
  public float realmGet$mCost() {
    proxyState.e.a();
    return proxyState.c.B(columnInfo.mCostIndex);
  }

  @Override
  public void realmSet$mCost(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      row.g().l(columnInfo.mCostIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    proxyState.c.d(columnInfo.mCostIndex, value);
  }

  @Override
  public String realmGet$mComment() {
    proxyState.e.a();
    return proxyState.c.C(columnInfo.mCommentIndex);
  }

  @Override
  public void realmSet$mComment(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      // A null string takes a separate call that stores null instead of the value.
      if (value == null) {
        row.g().n(columnInfo.mCommentIndex, row.H(), true);
        return;
      }
      row.g().o(columnInfo.mCommentIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    // A null string takes a separate call that stores null instead of the value.
    if (value == null) {
      proxyState.c.y(columnInfo.mCommentIndex);
      return;
    }
    proxyState.c.b(columnInfo.mCommentIndex, value);
  }

  @Override
  public long realmGet$mType() {
    proxyState.e.a();
    return proxyState.c.n(columnInfo.mTypeIndex);
  }

  @Override
  public void realmSet$mType(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      row.g().m(columnInfo.mTypeIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    proxyState.c.p(columnInfo.mTypeIndex, value);
  }

  @Override
  public String realmGet$mName() {
    proxyState.e.a();
    return proxyState.c.C(columnInfo.mNameIndex);
  }

  @Override
  public void realmSet$mName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final o_2 row = proxyState.c;
      if (value == null) {
        row.g().n(columnInfo.mNameIndex, row.H(), true);
        return;
      }
      row.g().o(columnInfo.mNameIndex, row.H(), value, true);
      return;
    }

    proxyState.e.a();
    if (value == null) {
      proxyState.c.y(columnInfo.mNameIndex);
      return;
    }
    proxyState.c.b(columnInfo.mNameIndex, value);
  }

  @Override
  public String toString() {
    // Checked first so that no getter runs on an object that l0 reports as invalid.
    if (!l0.isValid(this)) {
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
    // A null comment prints as the text "null", the same as a null name below.
    LayoutUtils.appendAll(stringBuilder, realmGet$mComment() != null ? realmGet$mComment() : "null", "}", ",", "{mType:");
    stringBuilder.append(realmGet$mType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mName:");
    return LayoutUtils.appendAndBuild(stringBuilder, realmGet$mName() != null ? realmGet$mName() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    // The hash covers realm path, table name and row index only. It leaves out the version, so
    // proxies that equals() tells apart can still share a hash.
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.g().i();
    long rowIndex = proxyState.c.H();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For example, 2^32 + 1 gives 1 XOR 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Needs an exact class match, so a plain CostProduct never equals a proxy.
    if (CostProductProxy.class != o.getClass()) return false;

    CostProductProxy aCostProduct = (CostProductProxy)o;

    String path = proxyState.e.c.c;
    String otherPath = aCostProduct.proxyState.e.c.c;
    // Two null paths count as equal.
    if(path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if(proxyState.e.v() != aCostProduct.proxyState.e.v()) return false;
    // The same row at different version IDs is not equal.
    if(!proxyState.e.e.getVersionID().equals(aCostProduct.proxyState.e.e.getVersionID())) return false;
    String tableName = proxyState.c.g().i();
    String otherTableName = aCostProduct.proxyState.c.g().i();
    if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Checked last: the row index only means something once realm, version and table match.
    if(proxyState.c.H() != aCostProduct.proxyState.c.H()) return false;

    return true;
  }
}
