package co.galnotor.shark.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The host's part of running the app: what Android does around it (start the launcher activity,
 * follow the activities and services it starts, deliver results, finish what finishes, run the
 * main thread) and what a user does on the screen (tap, type, pick a menu item or a list row,
 * press back, look at the screen). Nothing here calls into the app's own classes.
 */
public final class Host {

    /** A step that cannot be taken; the run stops with its message. */
    public static final class StepError extends Exception {
        StepError(String message) {
            super(message);
        }

        StepError(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** One activity of the task, bottom to top, and who waits for its result. */
    private static final class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        final Activity resultTo;
        final Intent requestIntent;
        boolean resumed;
        boolean started;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Activity resultTo, Intent requestIntent) {
            this.controller = controller;
            this.activity = controller.get();
            this.resultTo = resultTo;
            this.requestIntent = requestIntent;
        }
    }

    private static final long FRAME_MS = 16;
    private static final int SETTLE_MAX_FRAMES = 60;
    private static final long SETTLE_HORIZON_MS = 300;
    private static final long IDLE_POLL_MS = 50;
    private static final int IDLE_QUIET_POLLS = 6;
    private static final long DEFAULT_IDLE_SECONDS = 30;

    private final PrintStream out;
    private final Application app;
    private final ShadowApplication shadowApp;
    private final List<Entry> task = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    private final Set<Thread> hostThreads = new HashSet<>();
    private int startId;
    private int toastsSeen;
    private int broadcastsSeen;
    private String lastTop;
    private boolean pressLong;
    /** The host has reported the app's process in the background (see reportImportance). */
    private boolean backgrounded;
    /** The phone is held level: the sensors report it before each step. */
    private boolean level;
    /** The device's network while it is online. */
    private android.net.NetworkInfo network;
    private android.net.Network networkId;

    public Host(PrintStream out) {
        this.out = out;
        this.app = RuntimeEnvironment.getApplication();
        this.shadowApp = shadowOf(app);
        // threads that run before the app does (the JVM's, the test runner's, the server's)
        hostThreads.addAll(Thread.getAllStackTraces().keySet());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crashes.add(new IllegalStateException("uncaught in thread " + thread.getName(), e));
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
        createProviders();
    }

    /** The content providers of the manifest, created when the app's process starts. */
    private void createProviders() {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (android.content.pm.ProviderInfo provider : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name, true, app.getClassLoader())
                        .asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot create the manifest's content providers", e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // starting the app

    /** Starts the activity that the launcher would: the manifest's MAIN/LAUNCHER activity. */
    public void launch() throws StepError {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new StepError("the manifest declares no activity for MAIN/LAUNCHER");
        }
        ActivityInfo info = found.get(0).activityInfo;
        Intent launch = Intent.makeMainActivity(new ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        out.println("(launching " + info.name + ")");
        startActivity(launch, null, -1);
        settle();
    }

    public void close() {
        for (int i = task.size() - 1; i >= 0; i--) {
            Entry entry = task.get(i);
            if (entry.resumed) {
                entry.controller.pause();
            }
            if (!entry.activity.isDestroyed()) {
                if (entry.started && !entry.stopped) {
                    entry.controller.stop();
                }
                entry.controller.destroy();
            }
        }
        task.clear();
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
    }

    // ---------------------------------------------------------------------------------------------
    // steps

    /**
     * Takes one step:
     * click ID | tap X Y (a point of the screen, in a screenshot's pixels) | type ID TEXT | clear ID | menu ID-OR-TITLE |
     * row ID INDEX | longrow ID INDEX (a long press) |
     * drag ID FROM TO [HANDLE-ID] (a row of a list dragged by its handle, else its middle, onto another row) | back |
     * idle [SECONDS] (SECONDS pass on the device's clock; without them, until the app is idle) | texts |
     * screenshot FILE.png |
     * camera FILE.jpg (what the camera sees from now on) | level (the phone held upright and level from now on) |
     * location LAT LON (a GPS fix) | rotate (the phone turned: the screen on top is made again) | offline | online | restart (the app's process ends; the launcher starts it again) |
     * server NAME FILE (the server stand-in's data file NAME replaced by FILE).
     * Android's and other apps' part: push KEY [NAME=VALUE ...] (a Firebase message) | notification N (a tap on the
     * Nth notification shown, from 0) | sync | startservice CLASS [NAME=VALUE ...] | startactivity CLASS [NAME=VALUE ...]
     * (another app's explicit intent; CLASS may start with '.') | addaccount (Settings › Accounts › Add account) |
     * permissions (Settings › Apps: every permission allowed) | newtoken (Firebase's new token).
     * An ID is a view's id name (android:NAME for the framework's ids).
     */
    public void step(String line) throws StepError {
        String[] words = line.split("\\s+", 2);
        String command = words[0];
        String rest = words.length > 1 ? words[1].trim() : "";
        if (level) {
            holdLevel();
        }
        switch (command) {
            case "click":
                tap(shownButtonIn(findView(requireArg(rest, "click ID"))));
                break;
            case "type": {
                String[] parts = requireArg(rest, "type ID TEXT").split("\\s", 2);
                type(findView(parts[0]), parts.length > 1 ? parts[1] : "");
                break;
            }
            case "clear":
                clear(findView(requireArg(rest, "clear ID")));
                break;
            case "menu":
                menu(requireArg(rest, "menu ID-OR-TITLE"));
                break;
            case "row":
            case "longrow": {
                String[] parts = requireArg(rest, command + " ID INDEX").split("\\s+");
                if (parts.length != 2 || !parts[1].matches("\\d+")) {
                    throw new StepError("expected: " + command + " ID INDEX (INDEX counts from 0)");
                }
                pressLong = command.equals("longrow");
                try {
                    row(findView(parts[0]), Integer.parseInt(parts[1]));
                } finally {
                    pressLong = false;
                }
                break;
            }
            case "drag": {
                String[] parts = requireArg(rest, "drag ID FROM TO [HANDLE-ID]").split("\\s+");
                if (parts.length < 3 || parts.length > 4 || !parts[1].matches("\\d+") || !parts[2].matches("\\d+")) {
                    throw new StepError("expected: drag ID FROM TO [HANDLE-ID] (rows count from 0)");
                }
                drag(findView(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts.length > 3 ? parts[3] : null);
                break;
            }
            case "tap": {
                String[] parts = requireArg(rest, "tap X Y").split("\\s+");
                if (parts.length != 2 || !parts[0].matches("\\d+") || !parts[1].matches("\\d+")) {
                    throw new StepError("expected: tap X Y (a point of the screen in pixels, as a screenshot shows it)");
                }
                tapAt(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                break;
            }
            case "back":
                back();
                break;
            case "idle":
                idle(rest.isEmpty() ? DEFAULT_IDLE_SECONDS : parseSeconds(rest), !rest.isEmpty());
                break;
            case "texts":
                texts();
                break;
            case "screenshot":
                screenshot(requireArg(rest, "screenshot FILE.png"));
                break;
            case "push": {
                String[] parts = requireArg(rest, "push KEY [NAME=VALUE ...]").split("\\s+", 2);
                push(parts[0], parts.length > 1 ? parts[1] : "");
                break;
            }
            case "notification":
                if (!rest.matches("\\d+")) {
                    throw new StepError("expected: notification N (N counts from 0, the newest first)");
                }
                tapNotification(Integer.parseInt(rest));
                break;
            case "sync":
                sync();
                break;
            case "startservice":
            case "startactivity": {
                String[] parts = requireArg(rest, command + " CLASS [NAME=VALUE ...]").split("\\s+", 2);
                startFromOtherApp(command.equals("startservice"), parts[0], parts.length > 1 ? parts[1] : "");
                break;
            }
            case "addaccount":
                addAccount();
                break;
            case "permissions":
                noArg(rest, command);
                allowAllPermissions();
                break;
            case "newtoken":
                noArg(rest, command);
                newToken();
                break;
            // the device's part and the server operator's
            case "camera":
                camera(requireArg(rest, "camera FILE.jpg"));
                break;
            case "level":
                noArg(rest, command);
                level = true;
                holdLevel();
                break;
            case "location":
                location(requireArg(rest, "location LAT LON"));
                break;
            case "rotate":
                noArg(rest, command);
                rotate();
                break;
            case "offline":
            case "online":
                noArg(rest, command);
                network(command.equals("online"));
                break;
            case "restart":
                noArg(rest, command);
                restart();
                break;
            case "server":
                server(requireArg(rest, "server NAME FILE"));
                break;
            default:
                throw new StepError("unknown step '" + command
                        + "' (known: click, tap, type, clear, menu, row, longrow, drag, back, idle, texts, screenshot,"
                        + " camera, level, location, rotate, offline, online, restart, server,"
                        + " push, notification, sync, startservice, startactivity, addaccount, permissions, newtoken)");
        }
        settle();
    }

    private static String requireArg(String rest, String usage) throws StepError {
        if (rest.isEmpty()) {
            throw new StepError("expected: " + usage);
        }
        return rest;
    }

    private static void noArg(String rest, String command) throws StepError {
        if (!rest.isEmpty()) {
            throw new StepError("expected: " + command + " (it takes nothing more)");
        }
    }

    private static long parseSeconds(String text) throws StepError {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new StepError("expected: idle [SECONDS]");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // the user's part

    /** A finger's tap at the middle of the view, through its window, as the touch screen gives it. */
    private void tap(View view) throws StepError {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new StepError(describe(view) + " has no size on the screen");
        }
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean handled = root.dispatchTouchEvent(press);
        if (pressLong) {
            // the finger stays down past the long-press timeout
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        }
        MotionEvent release = MotionEvent.obtain(down, pressLong ? SystemClock.uptimeMillis() : down + 50, MotionEvent.ACTION_UP, x, y, 0);
        handled |= root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        if (!handled) {
            out.println("(the tap on " + describe(view) + " was not handled)");
        }
    }

    /** A finger's tap at a point of the screen (pixels, as a screenshot shows it), given to the window on top. */
    private void tapAt(int x, int y) throws StepError {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError(task.isEmpty() ? "the app has no activity left" : "no window on the screen");
        }
        View root = windows.get(windows.size() - 1);
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Rect frame = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                && (root.getWidth() < metrics.widthPixels || root.getHeight() < metrics.heightPixels)) {
            // a smaller window (a dialog) lies where the screenshot draws it
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            Gravity.apply(window.gravity == 0 ? Gravity.TOP | Gravity.START : window.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), window.x, window.y, frame);
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - frame.left, y - frame.top, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x - frame.left, y - frame.top, 0);
        boolean handled = root.dispatchTouchEvent(press);
        handled |= root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        if (!handled) {
            out.println("(the tap at " + x + "," + y + " was not handled)");
        }
    }

    /** A group that takes no taps itself (a floating menu) is tapped where its one shown button is. */
    private static View shownButtonIn(View view) {
        if (view.isClickable() || !(view instanceof ViewGroup)) {
            return view;
        }
        List<View> buttons = new ArrayList<>();
        for (View child : all(view)) {
            if (child != view && child.isClickable() && child.isShown()) {
                buttons.add(child);
            }
        }
        return buttons.size() == 1 ? buttons.get(0) : view;
    }

    /** Text typed on the soft keyboard into the view, which gets the focus first. */
    private void type(View view, String text) throws StepError {
        keyboardOf(view).commitText(text, 1);
    }

    /** The text of a field selected and deleted on the soft keyboard. */
    private void clear(View view) throws StepError {
        InputConnection input = keyboardOf(view);
        input.setSelection(0, ((EditText) view).length());
        input.commitText("", 1);
    }

    /** The soft keyboard's connection to a text field, which gets the focus first. */
    private static InputConnection keyboardOf(View view) throws StepError {
        if (!(view instanceof EditText)) {
            throw new StepError(describe(view) + " is no text field");
        }
        EditText field = (EditText) view;
        if (!field.isFocused()) {
            field.requestFocus();
        }
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        if (input == null) {
            throw new StepError(describe(view) + " takes no input");
        }
        return input;
    }

    /**
     * A menu item: its view in the action bar (by id name, title or content description, e.g.
     * "Navigate up"), else the item in the overflow menu, which is opened first.
     */
    private void menu(String item) throws StepError {
        int id = idOf(item);
        View shown = findShown(view -> (id != 0 && view.getId() == id) || matchesTitle(view, item));
        if (shown != null) {
            tap(shown);
            return;
        }
        View overflow = findShown(view -> "More options".contentEquals(orEmpty(view.getContentDescription())));
        if (overflow != null) {
            tap(overflow);
        } else {
            top().activity.openOptionsMenu();
        }
        settle();
        List<String> titles = new ArrayList<>();
        for (View root : reverse(windows())) {
            for (View view : all(root)) {
                if (view instanceof AdapterView && view.isShown()) {
                    AdapterView<?> list = (AdapterView<?>) view;
                    Adapter adapter = list.getAdapter();
                    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                        Object row = adapter.getItem(i);
                        if (row instanceof MenuItem) {
                            MenuItem menuItem = (MenuItem) row;
                            titles.add(String.valueOf(menuItem.getTitle()));
                            if ((id != 0 && menuItem.getItemId() == id) || item.contentEquals(orEmpty(menuItem.getTitle()))) {
                                row(list, i);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new StepError("no menu item '" + item + "' on the screen or in the options menu (it has: " + String.join(", ", titles) + ")");
    }

    /** A tap on the row at the index of a list (scrolled to first), or the pick in a spinner. */
    private void row(View view, int index) throws StepError {
        if (view instanceof AbsSpinner) {
            AbsSpinner spinner = (AbsSpinner) view;
            checkIndex(view, index, spinner.getCount());
            spinner.setSelection(index);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            checkIndex(view, index, list.getCount());
            if (index < list.getFirstVisiblePosition() || index > list.getLastVisiblePosition()) {
                if (list instanceof AbsListView) {
                    ((AbsListView) list).setSelection(index);
                } else {
                    list.setSelection(index);
                }
                settle();
            }
            View child = list.getChildAt(index - list.getFirstVisiblePosition());
            if (child == null) {
                throw new StepError("row " + index + " of " + describe(view) + " is not on the screen");
            }
            tap(child);
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            checkIndex(view, index, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
            if (holder == null) {
                list.scrollToPosition(index);
                settle();
                holder = list.findViewHolderForAdapterPosition(index);
            }
            if (holder == null) {
                throw new StepError("row " + index + " of " + describe(view) + " is not on the screen");
            }
            tap(holder.itemView);
        } else {
            throw new StepError(describe(view) + " is no list");
        }
    }

    /**
     * A finger put on a row of a recycler list (on its view HANDLE if named), moved a frame at a time
     * until the row's middle is over the middle of the row at TO, and lifted there.
     */
    private void drag(View view, int from, int to, String handle) throws StepError {
        if (!(view instanceof RecyclerView)) {
            throw new StepError(describe(view) + " is no recycler list");
        }
        RecyclerView list = (RecyclerView) view;
        checkIndex(view, Math.max(from, to), list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        RecyclerView.ViewHolder source = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        if (source == null || target == null) {
            throw new StepError("rows " + from + " and " + to + " of " + describe(view) + " are not both on the screen");
        }
        View grip = handle == null ? source.itemView : source.itemView.findViewById(idOf(handle));
        if (grip == null || grip.getWidth() == 0 || grip.getHeight() == 0) {
            throw new StepError("row " + from + " of " + describe(view) + " shows no " + handle);
        }
        View root = list.getRootView();
        int[] at = new int[2];
        grip.getLocationInWindow(at);
        float x = at[0] + grip.getWidth() / 2f;
        float dy = (target.itemView.getTop() + target.itemView.getHeight() / 2f)
                - (source.itemView.getTop() + source.itemView.getHeight() / 2f);
        // the finger sets on the grip's quarter away from the way it goes, so that it is still on the grip when the drag starts
        float y = at[1] + grip.getHeight() * (dy > 0 ? 1 : 3) / 4f;
        // frames come with the clock while the finger is down (a drag scrolls the list on each frame)
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            long down = SystemClock.uptimeMillis();
            MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
            root.dispatchTouchEvent(press);
            press.recycle();
            // the finger first just passes the touch slop, as a drag starts, then goes on a frame at a time
            float start = Math.signum(dy) * (android.view.ViewConfiguration.get(list.getContext()).getScaledTouchSlop() + 1);
            int moves = 20;
            for (int i = 0; i <= moves; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
                MotionEvent move = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + start + (dy - start) * i / moves, 0);
                root.dispatchTouchEvent(move);
                move.recycle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0);
            root.dispatchTouchEvent(release);
            release.recycle();
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
        }
    }

    private static void checkIndex(View view, int index, int count) throws StepError {
        if (index >= count) {
            throw new StepError(describe(view) + " has " + count + " rows");
        }
    }

    /**
     * The phone turned: the orientation flips and the activity on top is made again for it from its
     * saved state, as Android does; one that finishes while it is made is neither started nor resumed.
     */
    private void rotate() throws StepError {
        if (task.isEmpty()) {
            throw new StepError("the app has no activity left");
        }
        boolean portrait = app.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
        Entry entry = top();
        Bundle state = new Bundle();
        if (entry.resumed) {
            entry.controller.pause();
        }
        if (!entry.stopped) {
            entry.controller.stop();
        }
        entry.controller.saveInstanceState(state).destroy();
        entry.controller = Robolectric.buildActivity(entry.activity.getClass(), entry.activity.getIntent());
        entry.activity = entry.controller.get();
        entry.started = entry.resumed = entry.stopped = false;
        bringUp(entry, state);
    }

    /** The back key, pressed and released, given to the window on top (a dialog, else the activity). */
    private void back() throws StepError {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError(task.isEmpty() ? "the app has no activity left" : "no window on the screen");
        }
        View root = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Every text the screen shows (the windows of the activity on top, dialogs included). */
    private void texts() throws StepError {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError(task.isEmpty() ? "the app has no activity left" : "no window on the screen");
        }
        out.println("--- " + top().activity.getClass().getSimpleName() + " ---");
        Rect visible = new Rect();
        for (View root : windows) {
            for (View view : all(root)) {
                if (view instanceof WebView && view.isShown() && ((View) view.getParent()).getGlobalVisibleRect(visible)) {
                    String page = webText((WebView) view);
                    if (!page.isEmpty()) {
                        String id = idName(view);
                        out.println(page + (id == null ? "" : "    #" + id));
                    }
                    continue;
                }
                if (view instanceof CompoundButton && ((TextView) view).getText().length() == 0
                        && view.isShown() && view.getGlobalVisibleRect(visible)) {
                    String id = idName(view);
                    out.println((((CompoundButton) view).isChecked() ? "[x]" : "[ ]") + (id == null ? "" : "    #" + id));
                    continue;
                }
                if (!(view instanceof TextView) || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
                    continue;
                }
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                if (textView.getTransformationMethod() != null && text.length() > 0) {
                    text = textView.getTransformationMethod().getTransformation(text, textView);
                }
                String line = text.toString();
                if (line.isEmpty() && textView.getHint() != null && textView.getHint().length() > 0) {
                    line = "(" + textView.getHint() + ")";
                }
                if (line.isEmpty()) {
                    continue;
                }
                if (view instanceof CompoundButton) {
                    line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + line;
                }
                String id = idName(view);
                out.println(line.replace("\n", "\\n") + (id == null ? "" : "    #" + id));
                if (textView.getError() != null) {
                    out.println("(error) " + textView.getError() + (id == null ? "" : "    #" + id));
                }
            }
        }
        out.println("---");
        List<StatusBarNotification> shown = notifications();
        for (int i = 0; i < shown.size(); i++) {
            Bundle extras = shown.get(i).getNotification().extras;
            out.println("(notification " + i + ") " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " — " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The text of the page a web view shows (the HTML it was given, without its tags). */
    private static String webText(WebView view) {
        ShadowWebView web = Shadow.extract(view);
        String html = web.getLastLoadData() != null ? web.getLastLoadData().data
                : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : null;
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
    }

    /** The screen as drawn: the activity's window with its dialogs on top, saved as a PNG file. */
    private void screenshot(String file) throws StepError {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError(task.isEmpty() ? "the app has no activity left" : "no window on the screen");
        }
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : windows) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            int left = 0;
            int top = 0;
            if (params instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams window = (WindowManager.LayoutParams) params;
                if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(255 * window.dimAmount), 0, 0, 0));
                }
                if (root.getWidth() < metrics.widthPixels || root.getHeight() < metrics.heightPixels) {
                    Rect frame = new Rect();
                    Gravity.apply(window.gravity == 0 ? Gravity.TOP | Gravity.START : window.gravity,
                            root.getWidth(), root.getHeight(), new Rect(0, 0, metrics.widthPixels, metrics.heightPixels),
                            window.x, window.y, frame);
                    left = frame.left;
                    top = frame.top;
                }
            }
            int save = canvas.save();
            canvas.translate(left, top);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File target = new File(file);
        if (target.getAbsoluteFile().getParentFile() != null) {
            target.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (OutputStream png = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (IOException e) {
            throw new StepError("cannot write " + file, e);
        }
        out.println("(screenshot " + target.getPath() + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    // ---------------------------------------------------------------------------------------------
    // the device's part and the server operator's

    /** The camera is pointed at a picture: its shots, preview frames and barcodes come from the JPEG file. */
    private void camera(String name) throws StepError {
        File file = new File(name);
        byte[] head = new byte[2];
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            if (in.read(head) != 2 || head[0] != (byte) 0xff || head[1] != (byte) 0xd8
                    || android.graphics.BitmapFactory.decodeFile(file.getPath()) == null) {
                throw new StepError(name + " is no JPEG picture");
            }
        } catch (IOException e) {
            throw new StepError("no picture file " + name);
        }
        ShadowDeviceCamera.lens = file.getAbsoluteFile();
    }

    /** The accelerometer and the magnetometer read the phone held upright (gravity along its long side), facing north. */
    private void holdLevel() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        int[] types = {android.hardware.Sensor.TYPE_ACCELEROMETER, android.hardware.Sensor.TYPE_MAGNETIC_FIELD};
        float[][] values = {{0f, 9.81f, 0f}, {0f, 20f, -40f}};
        for (int i = 0; i < types.length; i++) {
            android.hardware.Sensor sensor = sensors.getDefaultSensor(types[i]);
            if (sensor != null) {
                shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                        .setSensor(sensor).setValues(values[i]).setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
            }
        }
    }

    /** The GPS gets a fix (5 m accurate) at the given degrees; LocationManager hands it to whom asked for fixes. */
    private void location(String args) throws StepError {
        String[] parts = args.split("\\s+");
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0]);
            longitude = Double.parseDouble(parts.length == 2 ? parts[1] : "x");
        } catch (NumberFormatException e) {
            throw new StepError("expected: location LAT LON (degrees, e.g. location 41.0151 28.98)");
        }
        if (!(Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180)) {
            throw new StepError("no place on earth: " + args);
        }
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /**
     * The device's network goes on or off: ConnectivityManager reports it, tells the network callbacks
     * (as the job queue registers) and broadcasts the change.
     */
    private void network(boolean online) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = manager.getActiveNetworkInfo();
            networkId = manager.getActiveNetwork();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
        for (android.net.ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            if (online) {
                callback.onAvailable(networkId);
            } else {
                callback.onLost(networkId);
            }
        }
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(android.net.ConnectivityManager.EXTRA_NETWORK_INFO, network)
                .putExtra(android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
    }

    /**
     * The app's process ends (its activities and services go) and the user starts the app again from
     * the launcher: the new process creates the manifest's content providers and the Application
     * (Robolectric's one object stands for it), then the launcher activity. What the device keeps
     * (files, settings, accounts, the Realm stand-in's stores, alarms, notifications) stays.
     */
    private void restart() throws StepError {
        out.println("(the app's process ends)");
        close();
        // what the process registered with Android goes with it
        for (ShadowApplication.Wrapper receiver : shadowApp.getRegisteredReceivers()) {
            receiver.getContext().unregisterReceiver(receiver.getBroadcastReceiver());
        }
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            connectivity.unregisterNetworkCallback(callback);
        }
        resetStatics();
        // the libraries' state of the process
        timber.log.Timber.uprootAll();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        io.realm.Realm.removeDefaultConfiguration();
        createProviders();
        app.onCreate();
        launch();
    }

    /**
     * The static state of the app's classes (those of its package from where its Application class
     * comes, that the process has loaded) as a new process has it: each non-final static field that
     * the class's initializer does not set goes back to null, 0 or false; the Application object
     * stays. A job queue or thread pool held there stops, as its threads end with the process.
     */
    private void resetStatics() throws StepError {
        ClassLoader loader = getClass().getClassLoader();
        String resource = app.getClass().getName().replace('.', '/') + ".class";
        String url = String.valueOf(loader.getResource(resource));
        if (!url.startsWith("file:") || !(loader instanceof org.robolectric.internal.ClassTracker)) {
            throw new StepError("cannot find the app's classes (" + url + ")");
        }
        java.nio.file.Path root = java.nio.file.Paths.get(java.net.URI.create(url.substring(0, url.length() - resource.length())));
        List<String> names = new ArrayList<>();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root.resolve(app.getPackageName().replace('.', '/')))) {
            files.map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class"))
                    .forEach(file -> names.add(file.substring(0, file.length() - 6).replace(java.io.File.separatorChar, '.')));
        } catch (IOException e) {
            throw new StepError("cannot list the app's classes", e);
        }
        for (String name : names) {
            if (!((org.robolectric.internal.ClassTracker) loader).isClassLoaded(name)) {
                continue;
            }
            try {
                Set<String> initialized = initializedStatics(loader, name);
                for (java.lang.reflect.Field field : Class.forName(name, false, loader).getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!java.lang.reflect.Modifier.isStatic(modifiers) || java.lang.reflect.Modifier.isFinal(modifiers)
                            || initialized.contains(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (value instanceof com.birbit.android.jobqueue.JobManager) {
                        ((com.birbit.android.jobqueue.JobManager) value).stop();
                    } else if (value instanceof java.util.concurrent.ExecutorService) {
                        ((java.util.concurrent.ExecutorService) value).shutdownNow();
                    }
                    if (value != app) {
                        field.set(null, java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(field.getType(), 1), 0));
                    }
                }
            } catch (ReflectiveOperationException | IOException | LinkageError e) {
                throw new StepError("cannot reset the static state of " + name, e);
            }
        }
    }

    /** The static fields that a class's static initializer sets (read from its bytecode). */
    private static Set<String> initializedStatics(ClassLoader loader, String className) throws IOException {
        Set<String> fields = new HashSet<>();
        try (java.io.InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
            new org.objectweb.asm.ClassReader(in).accept(new org.objectweb.asm.ClassVisitor(org.objectweb.asm.Opcodes.ASM9) {
                @Override
                public org.objectweb.asm.MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    return !name.equals("<clinit>") ? null : new org.objectweb.asm.MethodVisitor(org.objectweb.asm.Opcodes.ASM9) {
                        @Override
                        public void visitFieldInsn(int opcode, String owner, String field, String type) {
                            if (opcode == org.objectweb.asm.Opcodes.PUTSTATIC && owner.equals(className.replace('.', '/'))) {
                                fields.add(field);
                            }
                        }
                    };
                }
            }, org.objectweb.asm.ClassReader.SKIP_DEBUG | org.objectweb.asm.ClassReader.SKIP_FRAMES);
        }
        return fields;
    }

    /**
     * An operator replaces a data file of the running server stand-in (its copy of stubs/server/data,
     * which StubServer names in the system property stub.server.data); it serves the new one at once.
     */
    private void server(String args) throws StepError {
        String[] parts = args.split("\\s+");
        String dir = System.getProperty("stub.server.data");
        if (parts.length != 2) {
            throw new StepError("expected: server NAME FILE (e.g. server version.json my-version.json)");
        }
        if (dir == null) {
            throw new StepError("no server stand-in is running");
        }
        java.nio.file.Path target = java.nio.file.Paths.get(dir, parts[0]);
        java.nio.file.Path source = java.nio.file.Paths.get(parts[1]);
        if (parts[0].contains("/") || !java.nio.file.Files.isRegularFile(target)) {
            throw new StepError("the server stand-in has no data file " + parts[0] + " (its files: "
                    + String.join(", ", new File(dir).list((d, n) -> n.endsWith(".json"))) + ")");
        }
        if (!java.nio.file.Files.isRegularFile(source)) {
            throw new StepError("no file " + parts[1]);
        }
        try {
            new com.fasterxml.jackson.databind.ObjectMapper().readTree(source.toFile());
            long before = java.nio.file.Files.getLastModifiedTime(target).toMillis();
            java.nio.file.Files.copy(source, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            // the server rereads a file whose time has changed
            java.nio.file.Files.setLastModifiedTime(target, java.nio.file.attribute.FileTime.fromMillis(
                    Math.max(System.currentTimeMillis(), before + 1000)));
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw new StepError(parts[1] + " is no JSON: " + e.getOriginalMessage());
        } catch (IOException e) {
            throw new StepError("cannot replace " + target, e);
        }
        out.println("(server stand-in: " + parts[0] + " replaced by " + parts[1] + ")");
    }

    // ---------------------------------------------------------------------------------------------
    // Android's part: the main thread, the task, services

    /**
     * Runs the main thread frame by frame, as long as something is due within a short while (a
     * tap's click, layout, a short animation), and follows what the app started or finished.
     */
    private void settle() throws StepError {
        for (int frame = 0; frame < SETTLE_MAX_FRAMES; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            computeScrolls();
            boolean changed = follow();
            checkCrashes();
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean soon = !next.isZero() && next.toMillis() - SystemClock.uptimeMillis() <= SETTLE_HORIZON_MS;
            if (!changed && !soon) {
                break;
            }
        }
        reportToasts();
        reportBroadcasts();
        reportTop();
    }

    /** A frame's draw pass lets every view on the screen move its scroll (a pager's or list's smooth scroll). */
    private void computeScrolls() {
        for (View root : windows()) {
            for (View view : all(root)) {
                view.computeScroll();
            }
        }
    }

    /**
     * Waits until the app is idle: nothing due on the main thread, and none of the app's other
     * threads running, for a while; the clock goes on as time passes. At most the given seconds;
     * with passAll, the rest of them then pass on the device's clock at once (what falls due in them
     * runs), and the host waits for the app to be idle again.
     */
    private void idle(long seconds, boolean passAll) throws StepError {
        long until = SystemClock.uptimeMillis() + seconds * 1000;
        long deadline = System.currentTimeMillis() + seconds * 1000;
        int quiet = 0;
        List<String> busy = new ArrayList<>();
        while (System.currentTimeMillis() < deadline) {
            long before = System.currentTimeMillis();
            try {
                Thread.sleep(IDLE_POLL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new StepError("interrupted");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - before));
            boolean changed = follow();
            checkCrashes();
            busy = busyThreads();
            quiet = !changed && busy.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            if (quiet >= IDLE_QUIET_POLLS) {
                if (!passAll || SystemClock.uptimeMillis() >= until) {
                    return;
                }
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
                shadowOf(Looper.getMainLooper()).idle();
                quiet = 0;
                deadline = Math.max(deadline, System.currentTimeMillis() + DEFAULT_IDLE_SECONDS * 1000);
            }
        }
        out.println("(still busy after " + seconds + " s: " + (busy.isEmpty() ? "the main thread" : String.join(", ", busy)) + ")");
    }

    /** The app's threads that run Java code (native ones with no Java frames, like RenderThread, do not count). */
    private List<String> busyThreads() {
        List<String> busy = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread t = thread.getKey();
            if (t != Thread.currentThread() && !hostThreads.contains(t) && t.getState() == Thread.State.RUNNABLE
                    && thread.getValue().length > 0 && !t.getName().startsWith("stub-server")) {
                busy.add(t.getName());
            }
        }
        return busy;
    }

    private void checkCrashes() throws StepError {
        if (!crashes.isEmpty()) {
            Throwable crash = crashes.remove(0);
            throw new StepError("the app crashed: " + crash.getCause(), crash);
        }
    }

    /** Starts, finishes and resumes activities and services as Android would; true if any changed. */
    private boolean follow() throws StepError {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        // Robolectric hands out the most recent start first; Android starts them in the order given
        List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
        while ((started = shadowApp.getNextStartedActivityForResult()) != null) {
            starts.add(0, started);
        }
        for (ShadowActivity.IntentForResult each : starts) {
            started = each;
            Activity caller = task.isEmpty() ? null : top().activity;
            startActivity(started.intent, started.requestCode >= 0 ? caller : null, started.requestCode);
            changed = true;
        }
        for (int i = task.size() - 1; i >= 0; i--) {
            Entry entry = task.get(i);
            if (entry.activity.isFinishing() || entry.activity.isDestroyed()) {
                finish(entry);
                changed = true;
            }
        }
        if (!task.isEmpty() && !top().resumed) {
            resume(top());
            changed = true;
        }
        changed |= followServices();
        return changed;
    }

    private void startActivity(Intent intent, Activity resultTo, int requestCode) throws StepError {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && resultTo != null) {
            allowPermissions(resultTo, requestCode, intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
            return;
        }
        PackageManager packages = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = packages.resolveActivity(intent, 0);
            if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
                out.println("(an activity of another app, not run here: " + intent + ")");
                if (resultTo != null) {
                    shadowOf(resultTo).receiveResult(intent, Activity.RESULT_CANCELED, null);
                }
                return;
            }
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        ActivityInfo info;
        try {
            info = packages.getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StepError("ActivityNotFoundException: " + component.getClassName()
                    + " is not declared in the manifest (Android stops the app here)");
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            finishFrom(0);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            int found = indexOf(info.name);
            if (found >= 0) {
                Entry existing = task.get(found);
                finishFrom(found + 1);
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                    newIntent(existing, intent);
                    return;
                }
                existing.activity.finish();
                finish(existing);
            }
        }
        if (!task.isEmpty() && top().activity.getClass().getName().equals(info.name)
                && ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            newIntent(top(), intent);
            return;
        }
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(info.name, true, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new StepError("cannot load the activity " + info.name, e);
        }
        Entry below = task.isEmpty() ? null : top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Intent launched = new Intent(intent).setComponent(component);
        Entry entry = new Entry(Robolectric.buildActivity(activityClass, launched), resultTo, requestCode >= 0 ? intent : null);
        task.add(entry);
        bringUp(entry, null);
        if (entry.resumed && below != null && !below.activity.isDestroyed()) {
            below.controller.windowFocusChanged(false).stop().saveInstanceState(new Bundle());
            below.stopped = true;
        }
    }

    /**
     * A new activity is created (from the saved state, where it has one), started and resumed, as
     * Android does; one that finishes while it is made goes no further.
     */
    private static void bringUp(Entry entry, Bundle state) {
        entry.controller.create(state);
        if (!entry.activity.isFinishing()) {
            entry.controller.start();
            if (state != null) {
                entry.controller.restoreInstanceState(state);
            }
            entry.controller.postCreate(state);
            entry.started = true;
            if (!entry.activity.isFinishing()) {
                entry.controller.resume().visible().topActivityResumed(true).windowFocusChanged(true);
                entry.resumed = true;
            }
        }
    }

    /** The activities from the index up finish, the top one first. */
    private void finishFrom(int index) {
        List<Entry> finishing = new ArrayList<>(task.subList(index, task.size()));
        for (Entry entry : finishing) {
            entry.activity.finish();
        }
        Collections.reverse(finishing);
        for (Entry entry : finishing) {
            finish(entry);
        }
    }

    private void newIntent(Entry entry, Intent intent) {
        boolean wasResumed = entry.resumed;
        if (wasResumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        entry.controller.newIntent(intent);
        if (task.indexOf(entry) == task.size() - 1) {
            resume(entry);
        }
    }

    private void resume(Entry entry) {
        if (entry.activity.isFinishing()) {
            return;
        }
        if (entry.stopped) {
            entry.controller.restart();
            entry.stopped = false;
        }
        entry.controller.resume().topActivityResumed(true).windowFocusChanged(true);
        entry.resumed = true;
    }

    /** An activity that finished: paused, stopped, destroyed; its result goes to the caller. */
    private void finish(Entry entry) {
        if (!task.contains(entry)) {
            return;
        }
        boolean wasTop = task.indexOf(entry) == task.size() - 1;
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        task.remove(entry);
        Entry next = wasTop && !task.isEmpty() ? top() : null;
        if (next != null && next.stopped && !next.activity.isFinishing()) {
            // the result arrives after onRestart/onStart, before onResume
            next.controller.restart();
            next.stopped = false;
        }
        if (entry.resultTo != null && !entry.resultTo.isDestroyed()) {
            ShadowActivity finished = shadowOf(entry.activity);
            shadowOf(entry.resultTo).receiveResult(entry.requestIntent, finished.getResultCode(), finished.getResultIntent());
        }
        if (next != null) {
            resume(next);
        }
        if (!entry.activity.isDestroyed()) {
            if (entry.started && !entry.stopped) {
                entry.controller.stop();
                entry.stopped = true;
            }
            entry.controller.destroy();
        }
        if (task.isEmpty()) {
            out.println("(the app's last activity has finished)");
        }
    }

    /**
     * The system's permission dialog for a runtime permission request: the user taps "Allow".
     * The activity pauses under the dialog and gets the result before it resumes.
     */
    private void allowPermissions(Activity activity, int requestCode, String[] permissions) {
        out.println("(permissions allowed: " + String.join(", ", permissions) + ")");
        Entry entry = null;
        for (Entry candidate : task) {
            if (candidate.activity == activity) {
                entry = candidate;
            }
        }
        if (entry != null && entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        shadowApp.grantPermissions(permissions);
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(requestCode, permissions, results);
        if (entry != null && task.indexOf(entry) == task.size() - 1) {
            resume(entry);
        }
    }

    private boolean followServices() throws StepError {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            ComponentName component = serviceComponent(intent);
            if (component == null) {
                out.println("(a service of another app, not run here: " + intent + ")");
                continue;
            }
            ServiceController<? extends Service> controller = services.get(component.getClassName());
            if (controller == null) {
                Class<? extends Service> serviceClass;
                try {
                    serviceClass = Class.forName(component.getClassName(), true, app.getClassLoader()).asSubclass(Service.class);
                } catch (ClassNotFoundException | ClassCastException e) {
                    throw new StepError("cannot load the service " + component.getClassName(), e);
                }
                controller = Robolectric.buildService(serviceClass, new Intent(intent).setComponent(component)).create();
                services.put(component.getClassName(), controller);
                out.println("(service started: " + serviceClass.getSimpleName() + ")");
            }
            controller.withIntent(new Intent(intent).setComponent(component)).startCommand(0, ++startId);
            changed = true;
        }
        while ((intent = shadowApp.getNextStoppedService()) != null) {
            ComponentName component = serviceComponent(intent);
            ServiceController<? extends Service> controller = component == null ? null : services.remove(component.getClassName());
            if (controller != null) {
                controller.destroy();
                changed = true;
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            ServiceController<? extends Service> controller = services.get(name);
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                changed = true;
            }
        }
        return changed;
    }

    private ComponentName serviceComponent(Intent intent) {
        if (intent.getComponent() != null) {
            return app.getPackageName().equals(intent.getComponent().getPackageName()) ? intent.getComponent() : null;
        }
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.serviceInfo.packageName)) {
            return null;
        }
        return new ComponentName(resolved.serviceInfo.packageName, resolved.serviceInfo.name);
    }

    private void reportToasts() {
        List<Toast> toasts = shadowApp.getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text");
            out.println("(toast) " + text);
        }
    }

    /** The app's own broadcasts (actions named in its package), with their extras, as another app listening for them gets them. */
    private void reportBroadcasts() {
        List<Intent> sent = shadowApp.getBroadcastIntents();
        for (; broadcastsSeen < sent.size(); broadcastsSeen++) {
            Intent intent = sent.get(broadcastsSeen);
            if (intent.getAction() != null && intent.getAction().startsWith(app.getPackageName() + ".")) {
                Bundle extras = intent.getExtras();
                StringBuilder line = new StringBuilder("(broadcast) " + intent.getAction());
                for (String key : extras == null ? Collections.<String>emptySet() : new java.util.TreeSet<>(extras.keySet())) {
                    line.append(' ').append(key).append('=').append(extras.get(key));
                }
                out.println(line);
            }
        }
    }

    private void reportTop() {
        String now = task.isEmpty() ? null : top().activity.getClass().getSimpleName();
        if (now != null && !now.equals(lastTop)) {
            out.println("(on screen: " + now + ")");
        }
        lastTop = now;
    }

    // ---------------------------------------------------------------------------------------------
    // other apps, Firebase and Android's system: notifications, the sync manager, the account settings

    private static final Pattern EXTRA = Pattern.compile("([^\\s=:]+)(?::(\\w+))?=(?:\"([^\"]*)\"|(\\S*))");

    /** Extras NAME=VALUE (a string, "quoted" if it has spaces), NAME:bool=true, NAME:int=5 or NAME:long=5. */
    private static Intent putExtras(Intent intent, String text) throws StepError {
        if (!EXTRA.matcher(text).replaceAll("").trim().isEmpty()) {
            throw new StepError("expected extras NAME=VALUE or NAME:TYPE=VALUE (TYPE bool, int or long), not '" + text + "'");
        }
        for (Matcher m = EXTRA.matcher(text); m.find(); ) {
            String type = m.group(2) == null ? "string" : m.group(2);
            String value = m.group(3) != null ? m.group(3) : m.group(4);
            try {
                if (type.equals("string")) {
                    intent.putExtra(m.group(1), value);
                } else if (type.equals("bool") && value.matches("true|false")) {
                    intent.putExtra(m.group(1), Boolean.parseBoolean(value));
                } else if (type.equals("int")) {
                    intent.putExtra(m.group(1), Integer.parseInt(value));
                } else if (type.equals("long")) {
                    intent.putExtra(m.group(1), Long.parseLong(value));
                } else {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new StepError("extra " + m.group(0) + ": not a " + type + " (types: string, bool, int, long)");
            }
        }
        return intent;
    }

    /** Runs the app (its main thread, clock and what it starts) until the condition holds, at most the given seconds. */
    private void runUntil(BooleanSupplier done, long seconds, String what) throws StepError {
        long deadline = System.currentTimeMillis() + seconds * 1000;
        for (long before = System.currentTimeMillis(); ; before = System.currentTimeMillis()) {
            try {
                Thread.sleep(IDLE_POLL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new StepError("interrupted");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - before));
            follow();
            checkCrashes();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                out.println("(" + what + " has not finished after " + seconds + " s)");
                return;
            }
        }
    }

    /**
     * A push message as Firebase delivers it: the intent com.google.firebase.MESSAGING_EVENT to the app's
     * messaging service, the message's collapse key, id and data in its extras; runs until the service is done.
     */
    private void push(String collapseKey, String data) throws StepError {
        Intent message = putExtras(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), data)
                .putExtra("collapse_key", collapseKey).putExtra("google.message_id", "0:" + System.currentTimeMillis());
        ComponentName service = serviceComponent(message);
        if (service == null) {
            throw new StepError("the manifest declares no service for com.google.firebase.MESSAGING_EVENT");
        }
        reportImportance();
        app.startService(message.setComponent(service));
        runUntil(() -> !services.containsKey(service.getClassName()), 30, "the push message's delivery");
    }

    /** Firebase tells the app that its token changed: com.google.firebase.INSTANCE_ID_EVENT to its service; runs until the service is done. */
    private void newToken() throws StepError {
        ComponentName service = serviceComponent(new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName()));
        if (service == null) {
            throw new StepError("the manifest declares no service for com.google.firebase.INSTANCE_ID_EVENT");
        }
        app.startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT").setComponent(service));
        runUntil(() -> !services.containsKey(service.getClassName()), 30, "the token's change");
    }

    /** The user left the app's last activity: ActivityManager reports its process cached (in the background), then in the foreground again once one shows. */
    private void reportImportance() {
        boolean shown = task.stream().anyMatch(entry -> entry.resumed);
        if (shown == backgrounded) {
            android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                    app.getPackageName(), android.os.Process.myPid(), null);
            process.importance = shown ? android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    : android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
            shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
            backgrounded = !shown;
        }
    }

    /** The notifications shown, the newest first, as the notification shade lists them. */
    private List<StatusBarNotification> notifications() {
        List<StatusBarNotification> shown = new ArrayList<>(java.util.Arrays.asList(
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()));
        shown.sort(Comparator.comparingLong(StatusBarNotification::getPostTime).thenComparingInt(StatusBarNotification::getId).reversed());
        return shown;
    }

    /** The user taps a notification: it sends its content intent, and goes if it cancels itself. */
    private void tapNotification(int index) throws StepError {
        List<StatusBarNotification> shown = notifications();
        if (index >= shown.size()) {
            throw new StepError("there is no notification " + index + ": " + shown.size() + " are shown (N counts from 0)");
        }
        StatusBarNotification tapped = shown.get(index);
        if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(tapped.getTag(), tapped.getId());
        }
        try {
            if (tapped.getNotification().contentIntent != null) {
                tapped.getNotification().contentIntent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            throw new StepError("the notification's intent was cancelled", e);
        }
    }

    /** The app's service for the action (as Android resolves it), with its meta-data. */
    private ServiceInfo manifestService(String action) throws StepError {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(action).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        if (found.isEmpty()) {
            throw new StepError("the manifest declares no service for " + action);
        }
        return found.get(0).serviceInfo;
    }

    /** An attribute (android:NAME) of the XML resource that the service's meta-data names. */
    private String metaAttribute(ServiceInfo service, String metaData, String name) throws StepError {
        try (XmlResourceParser xml = service.loadXmlMetaData(app.getPackageManager(), metaData)) {
            while (xml != null && xml.next() != XmlPullParser.END_DOCUMENT) {
                String value = xml.getEventType() == XmlPullParser.START_TAG
                        ? xml.getAttributeValue("http://schemas.android.com/apk/res/android", name) : null;
                if (value != null) {
                    return value;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new StepError("cannot read the meta-data " + metaData + " of " + service.name, e);
        }
        throw new StepError("the meta-data " + metaData + " of " + service.name + " gives no android:" + name);
    }

    /** Android binds a service of the app: created, then asked for its binder. */
    private ServiceController<? extends Service> bind(ServiceInfo service, Intent intent) throws StepError {
        try {
            Class<? extends Service> type = Class.forName(service.name, true, app.getClassLoader()).asSubclass(Service.class);
            out.println("(service bound: " + type.getSimpleName() + ")");
            return Robolectric.buildService(type, intent.setClassName(service.packageName, service.name)).create();
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new StepError("cannot load the service " + service.name, e);
        }
    }

    /**
     * Android's sync manager runs a sync: it binds the app's sync adapter service, starts a sync on the
     * adapter it hands out for the account of the adapter's type, and runs until the adapter reports it finished.
     */
    private void sync() throws StepError {
        ServiceInfo service = manifestService("android.content.SyncAdapter");
        String accountType = metaAttribute(service, "android.content.SyncAdapter", "accountType");
        Account[] accounts = AccountManager.get(app).getAccountsByType(accountType);
        if (accounts.length == 0) {
            throw new StepError("no account of type " + accountType + " on the device, so nothing to sync");
        }
        Intent intent = new Intent("android.content.SyncAdapter");
        ServiceController<? extends Service> bound = bind(service, intent);
        android.content.SyncResult[] result = new android.content.SyncResult[1];
        Bundle extras = new Bundle();
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true);
        ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID); // the adapter takes calls from the system only
        try {
            ISyncAdapter.Stub.asInterface(bound.get().onBind(intent)).startSync(new ISyncContext.Stub() {
                @Override public void sendHeartbeat() { }
                @Override public void onFinished(android.content.SyncResult finished) { result[0] = finished; }
            }, metaAttribute(service, "android.content.SyncAdapter", "contentAuthority"), accounts[0], extras);
        } catch (RemoteException e) {
            throw new StepError("the sync adapter failed", e);
        } finally {
            ShadowBinder.reset();
        }
        runUntil(() -> result[0] != null, 60, "the sync");
        if (result[0] != null) {
            out.println("(sync finished" + (result[0].hasError() ? ": " + result[0].toDebugString() : "") + ")");
        }
        bound.unbind().destroy();
    }

    /** Another app's explicit intent to the app's activity or service; Android refuses it if that is not exported. */
    private void startFromOtherApp(boolean service, String name, String extras) throws StepError {
        ComponentName component = new ComponentName(app.getPackageName(), name.startsWith(".") ? app.getPackageName() + name : name);
        Intent intent = putExtras(new Intent().setComponent(component), extras);
        android.content.pm.ComponentInfo info;
        try {
            info = service ? app.getPackageManager().getServiceInfo(component, 0) : app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StepError("the manifest declares no " + (service ? "service " : "activity ") + component.getClassName());
        }
        if (!info.exported) {
            throw new StepError("SecurityException: " + component.getClassName() + " is not exported from " + app.getPackageName()
                    + ", so Android refuses another app's intent to it");
        }
        if (service) {
            app.startService(intent);
        } else {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, -1);
        }
    }

    /** Settings › Apps › the app › Permissions: the user allows each permission that the manifest asks for. */
    private void allowAllPermissions() throws StepError {
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowApp.grantPermissions(asked == null ? new String[0] : asked);
            out.println("(permissions allowed in the app's settings: " + (asked == null ? 0 : asked.length) + ")");
        } catch (PackageManager.NameNotFoundException e) {
            throw new StepError("the app is not installed", e);
        }
    }

    /**
     * Settings › Accounts › Add account: Android's account manager (the system, which holds ACCOUNT_MANAGER)
     * binds the app's authenticator and asks it to add an account of its type; the intent that it returns is opened,
     * and its later answers are printed.
     */
    private void addAccount() throws StepError {
        ServiceInfo service = manifestService(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        String accountType = metaAttribute(service, AccountManager.AUTHENTICATOR_META_DATA_NAME, "accountType");
        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        ServiceController<? extends Service> bound = bind(service, intent);
        Bundle options = new Bundle();
        options.putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, "com.android.settings");
        options.putInt(AccountManager.KEY_CALLER_UID, android.os.Process.SYSTEM_UID);
        shadowApp.grantPermissions(android.os.Process.myPid(), android.os.Process.SYSTEM_UID, "android.permission.ACCOUNT_MANAGER");
        ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID);
        try {
            IAccountAuthenticator.Stub.asInterface(bound.get().onBind(intent)).addAccount(new IAccountAuthenticatorResponse.Stub() {
                @Override public void onResult(Bundle answer) {
                    if (answer.containsKey(AccountManager.KEY_INTENT)) {
                        app.startActivity(new Intent((Intent) answer.getParcelable(AccountManager.KEY_INTENT)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (answer.containsKey(AccountManager.KEY_ERROR_CODE)) {
                        onError(answer.getInt(AccountManager.KEY_ERROR_CODE), answer.getString(AccountManager.KEY_ERROR_MESSAGE));
                    } else {
                        out.println("(account added: " + answer.getString(AccountManager.KEY_ACCOUNT_NAME) + ")");
                    }
                }
                @Override public void onRequestContinued() { }
                @Override public void onError(int code, String message) { out.println("(adding the account failed: " + code + " " + message + ")"); }
            }, accountType, null, null, options);
        } catch (RemoteException e) {
            throw new StepError("the authenticator failed", e);
        } finally {
            ShadowBinder.reset();
        }
        bound.unbind().destroy();
    }

    // ---------------------------------------------------------------------------------------------
    // windows and views

    private Entry top() throws IllegalStateException {
        if (task.isEmpty()) {
            throw new IllegalStateException("no activity is running");
        }
        return task.get(task.size() - 1);
    }

    private int indexOf(String activityClass) {
        for (int i = task.size() - 1; i >= 0; i--) {
            if (task.get(i).activity.getClass().getName().equals(activityClass)) {
                return i;
            }
        }
        return -1;
    }

    /** The windows on the screen, bottom to top: the top activity's, its dialogs and popups. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        if (task.isEmpty()) {
            return shown;
        }
        Activity current = top().activity;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() != View.VISIBLE) {
                continue;
            }
            Activity owner = null;
            for (Entry entry : task) {
                if (entry.activity.getWindow() != null && entry.activity.getWindow().peekDecorView() == root) {
                    owner = entry.activity;
                }
            }
            if (owner == null) {
                owner = activityOf(root.getContext());
            }
            if (owner == null || owner == current) {
                shown.add(root);
            }
        }
        // as Android does, the activity's own window lies below its others (a dialog shown in onStart comes first)
        shown.sort(java.util.Comparator.comparing(root -> !(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION));
        return shown;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private View findView(String name) throws StepError {
        int id = idOf(name);
        if (id == 0) {
            throw new StepError("no view id named '" + name + "'");
        }
        View view = findShown(candidate -> candidate.getId() == id);
        if (view == null) {
            throw new StepError("no view #" + name + " on the screen");
        }
        return view;
    }

    private interface Match {
        boolean test(View view);
    }

    /** The first shown view on the screen (not off it, as a pager's next page) that matches, searching the windows from the top one down. */
    private View findShown(Match match) {
        for (View root : reverse(windows())) {
            for (View view : all(root)) {
                if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && match.test(view)) {
                    return view;
                }
            }
            if (isModalDialog(root)) {
                break; // a dialog takes every touch: the windows below it get none
            }
        }
        return null;
    }

    private static boolean isModalDialog(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION
                && (((WindowManager.LayoutParams) root.getLayoutParams()).flags
                        & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0;
    }

    private static boolean matchesTitle(View view, String title) {
        return (view instanceof TextView && title.contentEquals(orEmpty(((TextView) view).getText())))
                || title.contentEquals(orEmpty(view.getContentDescription()));
    }

    private int idOf(String name) {
        Resources resources = app.getResources();
        if (name.startsWith("android:")) {
            return resources.getIdentifier(name.substring("android:".length()).replace("id/", ""), "id", "android");
        }
        int id = resources.getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : resources.getIdentifier(name, "id", "android");
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            Resources resources = view.getResources();
            String name = resources.getResourceEntryName(view.getId());
            return "android".equals(resources.getResourcePackageName(view.getId())) ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String describe(View view) {
        String id = idName(view);
        return id != null ? "#" + id : view.getClass().getSimpleName();
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    private static <T> List<T> reverse(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static CharSequence orEmpty(CharSequence text) {
        return text == null ? "" : text;
    }
}
