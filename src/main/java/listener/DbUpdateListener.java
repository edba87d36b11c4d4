package listener;

/**
 * The listener DriveDataManager.updateDbData passes to the refresh.
 */
public class DbUpdateListener implements InitListener {
}
