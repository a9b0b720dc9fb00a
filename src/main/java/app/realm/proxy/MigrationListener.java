package app.realm.proxy;

import app.realm.proxy.i0;
import app.realm.proxy.i_2;
import io.realm.internal.OsSharedRealm;

public class MigrationListener implements OsSharedRealm.MigrationCallback
{
	public final i0 migration;
	
	public MigrationListener(i0 migration)
	{
		this.migration = migration;
	}
	
	
	@Override
	public void onMigrationNeeded(OsSharedRealm layout, long version, long newVersion)
	{
		// Both version numbers are passed on unchanged, with the realm wrapped in i_2.
		migration.a(new i_2(layout), version, newVersion);
	}
}
