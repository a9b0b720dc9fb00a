package app.realm.proxy;

import io.realm.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.internal.OsSharedRealm;

public class MigrationListener implements OsSharedRealm.MigrationCallback
{
	public final RealmMigration migration;
	
	public MigrationListener(RealmMigration migration)
	{
		this.migration = migration;
	}
	
	
	@Override
	public void onMigrationNeeded(OsSharedRealm layout, long version, long newVersion)
	{
		// Both version numbers are passed on unchanged, with the realm wrapped in DynamicRealm.
		migration.migrate(DynamicRealm.createInstance(layout), version, newVersion);
	}
}
