/*
 * Resolves a device identifier once per process and keeps it in a static cache, with one lazily
 * built instance holding the collaborators. Each public getter goes through resolve, whose first
 * call runs loadOrCreate under the br.class lock: it reads from the provider, then from a file,
 * then falls back to other reads, and queues a save. Each resolve then calls checkPending, which
 * may hand the cached ids to a registered Lookup; once the lookup reports done, a commit task
 * writes the info and clears the override. All background work runs on one single-thread executor
 * in submission order.
 */
package sdk.vendor.stats.device.cuid;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.mobstat.bl;
import com.baidu.mobstat.bq;
import com.baidu.mobstat.br;
import com.baidu.mobstat.bu;
import com.baidu.mobstat.bv;
import com.baidu.mobstat.bw;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DeviceId {

	/**
	 * Cleared to null when the cached info cannot be looked up or after a commit; volatile so the
	 * executor thread sees changes.
	 */
	static volatile Lookup override;
	private static final boolean LOG = false;

	private final Context appContext;
	/**
	 * With a core size of 0, at most 1 thread and an unbounded queue, tasks run one at a time in
	 * FIFO order, so a save queued earlier finishes before a later lookup or commit.
	 */
	private Executor executor = new ThreadPoolExecutor(0, 1, 0L
			, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	private bl store;

	private bv helper;

	bw provider;

	private static final String KEY_DEVICE_ID = "DeviceId";

	public static boolean debugEnabled = true;

	/**
	 * Written once under the br.class lock; volatile for the double-checked read in resolve.
	 */
	private static volatile bw.a cachedInfo;

	/**
	 * Keeps the application context, so the singleton does not hold the caller's context; store is
	 * shared by provider and helper.
	 */
	private DeviceId(Context context) {
		appContext = context.getApplicationContext();
		store = new bl();
		bq preferenceProvider = new bq(appContext);
		provider = new bw(appContext, preferenceProvider, store);
		helper = new bv(appContext, store);
	}

	private static volatile DeviceId instance;

	public static String getCuid(Context context) {
		return resolve(context).a();
	}

	public static String getDeviceId(Context context) {
		return resolve(context).g();
	}

	public static String getUserId(Context context) {
		return resolve(context).k();
	}

	/**
	 * Resolving right after storing the lookup lets checkPending queue it at once if the cached
	 * info qualifies.
	 */
	public static void setOverride(Context context, Lookup override) {
		DeviceId.override = override;
		resolve(context);
	}

	private static bw.a resolve(Context context) {
		if (cachedInfo == null) {
			synchronized (br.class) {
				if (cachedInfo == null) {
					long start = SystemClock.uptimeMillis();
					cachedInfo = getOrCreate(context).loadOrCreate();
					long cachedTime = SystemClock.uptimeMillis() - start;
				}
			}
		}
		// Runs on every call, not only the first, so a pending lookup is retried on each resolve.
		getOrCreate(context).checkPending();
		return cachedInfo;
	}

	// Hands the cached info to the registered lookup on the executor, or drops the lookup if there is nothing to look up.
	private void checkPending() {
		// Snapshot of the volatile, so the check and the task see the same object.
		final bw.a cloned = cachedInfo;
		if (DeviceId.override == null) {
			return;
		}
		if (cloned == null || cloned.f() || TextUtils.isEmpty(cloned.g())) {
			DeviceId.override = null;
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Lookup lookup = DeviceId.override;
				if (lookup == null) {
					return;
				}
				// Checked again because override may change between queuing and running.
				if (cloned == null || cloned.f() || TextUtils.isEmpty(cloned.g())) {
					DeviceId.override = null;
					return;
				}
				// If the lookup never calls done, override stays set and the next resolve queues
				// it again.
				lookup.lookup(cloned.k(), cloned.g(), new Done() {
					@Override
					public void onDone() {
						scheduleCommit(cloned);
					}
				});
			}
		});
	}

	/**
	 * Builds the singleton if needed but does not resolve or cache anything.
	 */
	public static boolean hasDeviceId(Context context) {
		return getOrCreate(context).provider.a(context.getApplicationContext());
	}

	@Deprecated
	public static void init(Context context, boolean delayed) {

	}

	private bw.a loadInfo() {
		bw.a info = readFromProvider();
		if (info == null) {
			info = readFromFile();
		}
		return info;
	}

	// provider.c() is paired with provider.d(); on success the scheduled save task calls d() once it has run.
	private bw.a loadOrCreate() {
		provider.c();
		try {
			bw.a cloned = loadInfo();
			// A valid loaded info is replaced by a fresh read keyed by its a() value, keeping its
			// k() value.
			if (isValid((cloned))){
				bw.a a = readOrFetch(null, cloned.a());
				if (a == null) {
					a = readById(null);
				}
				a.a(false);
				a.a(cloned.k());
				scheduleSave(a);
				return a;
			}
			// Loaded but invalid info is kept and saved as is; saveInfo may call h() on it.
			if (cloned == null) {
				cloned = readOrFetch(null, null);
			}

			if (cloned == null) {
				cloned = readById(null);
			}
			scheduleSave(cloned);
			return cloned;
		} catch (Throwable e) {
			// The save task will not run, so the c() call is released here before rethrowing.
			provider.d();
			throw e;
		}
	}

	// Reads a cuid from the file libcuid.so in the app's files directory, if present.
	private bw.a readFromFile() {
		File cuidFile = new File(appContext.getFilesDir(), "libcuid.so");
		if (cuidFile.exists()) {
			br cuid = br.b(bu.a(cuidFile));
			if (cuid != null) {
				return provider.a(cuid);
			}
		}
		return null;
	}

	private bw.a readFromProvider() {
		return provider.a();
	}

	private bw.a readById(String defaultCuid) {
		return provider.b(defaultCuid);
	}

	private bw.a readOrFetch(String nsSuffix, String id) {
		bw.a cloned = provider.c(id);
		if (cloned == null) {
			cloned = readIfChanged(nsSuffix, id);
		}
		return cloned;
	}

	/**
	 * Returns null when the helper's value equals id; TextUtils.equals treats two nulls as equal,
	 * so a null id with a null cuid.a also gives null.
	 */
	private bw.a readIfChanged(String nsSuffix, String id) {
		br cuid = helper.a(nsSuffix);
		if (cuid != null) {
			if (TextUtils.equals(id, cuid.a)) {
				return null;
			}
			return provider.a(cuid);
		} else {
			return null;
		}
	}

	private boolean isValid(bw.a info) {
		if (info == null) {
			return false;
		}
		// Valid needs d() true, a non-empty e(), and e() different from bw.b().
		return info.d() && !TextUtils.isEmpty(info.e()) && !TextUtils.equals(info.e(), bw.b());
	}

	private synchronized void scheduleSave(final bw.a cuidV270Info) {
		this.executor.execute(createSaveTask(cuidV270Info));
	}

	private void scheduleCommit(final bw.a cuidV270Info) {
		this.executor.execute(new Runnable() {
			@Override
			public void run() {
				// Taking the lock before rechecking override skips the commit if override was
				// cleared meanwhile; override is cleared only after the write returns.
				synchronized (br.class) {
					if (override == null) {
						return;
					}
					provider.c();
					try {
						cuidV270Info.a(true);
						provider.a(cuidV270Info, true, true);
						override = null;
					} finally {
						provider.d();
					}
				}
			}
		});
	}

	private Runnable createSaveTask(final bw.a cuidV270Info) {
		return new Runnable() {
			@Override
			public void run() {
				try {
					saveInfo(cuidV270Info);
				} finally {
					// Runs even when saveInfo throws, including its null check, so the c() from
					// loadOrCreate is always matched.
					provider.d();
				}
			}
		};
	}

	private void saveInfo(bw.a cuidV270Info) {
		if (cuidV270Info == null) {
			throw new NullPointerException("cuidV270Info should not be null");
		}
		// Captured before h() may run, so the helper gets the value from before the save.
		br oldCuid = cuidV270Info.i();
		if (!cuidV270Info.d() || TextUtils.isEmpty(cuidV270Info.e())) {
			cuidV270Info.h();
		}
		provider.a(cuidV270Info, true, false);
		helper.a(oldCuid);
		provider.a(cuidV270Info);
	}

	/**
	 * Shares the br.class lock with resolve; only the first caller's context is ever used.
	 */
	static DeviceId getOrCreate(Context context) {
		synchronized (br.class) {
			if (instance == null) {
				instance = new DeviceId(context);
			}
			return instance;
		}
	}

	public interface Done {
		void onDone();
	}

	public interface Lookup {
		void lookup(String did, String oldDid, Done done);
	}

	bw getProvider() {
		return this.provider;
	}
}
