package app.deviceid.aidl;

import android.os.IInterface;

/**
 * The device id service interface; BinderProxy and DeviceIdStub implement it.
 */
public interface IDeviceId extends IInterface {
}
