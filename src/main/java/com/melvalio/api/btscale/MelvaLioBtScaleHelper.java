/*
 * Listens for BLE advertisements from scales named "MelvaLio", decodes weight, resistance and
 * status bytes, and passes them with the user's height, age and sex to the native
 * HelloJni.getHealth for body-composition values. Each decoded packet is posted to mHandler, which
 * calls the OnYoWeightListener with either realtime data or a locked stable reading. The required
 * order is: construct, setOnYoWeightListener, init, then start; stop ends scanning and releases
 * the state receiver. The isOpenBle, isLockData and onYoWeightListener fields are shared between
 * the scan callback, the broadcast receiver and the public methods.
 */
package com.melvalio.api.btscale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.example.hellojni.HelloJni;

public class MelvaLioBtScaleHelper {
	/**
	 * 扫描周期
	 */
	private static final long SCAN_PERIOD = 10000;
	/**
	 * 默认性别（男）
	 */
	public static final int Male = 0;
	/**
	 * 默认性别（女）
	 */
	public static final int Female = 1;
	/**
	 * 蓝牙功能性请求码
	 */
	public static final int requestCode = 10005;
	/**
	 * Profile values sent unchanged to the native health calculation for every packet.
	 */
	int height,age,sex;
	/**
	 * Set by the first stable packet so that later stable packets of the same weighing are
	 * dropped; cleared by any unstable packet, which starts a new weighing.
	 */
	boolean isLockData= false;
	
	/**
	 * True only while the adapter is known to be on; start refuses to scan while it is false.
	 */
	private boolean isOpenBle = false;
	private boolean mScanning;
	private Context mContext;
	OnYoWeightListener onYoWeightListener;
	HelloJni sohelper;
	private BluetoothAdapter mBluetoothAdapter;
	private BroadcastReceiver bluetoothState;
	private String factory = "01,V1.1";	//固件版本号
	
	/**
	 * Runs for every advertisement seen during a scan; any exception in decoding is printed and
	 * the packet is dropped.
	 */
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			try {
				String deviceName = device.getName();
				// Devices without a name, or with any name other than "MelvaLio", are ignored.
				if (deviceName== null) {
					return;
				}
				if (!device.getName().equals("MelvaLio")) {
					return;
				}
				// The advertisement is turned into uppercase hex, and a 28-character window (14
				// bytes) is taken from the first "02"; if "02" is absent or fewer than 28
				// characters follow it, substring throws and the packet is dropped.
				String ms = bytesToHex(scanRecord);
				ms = ms.substring(ms.indexOf("02"), ms.indexOf("02")+28);
				
				// GetBluetoothValIndex(ms, n) returns byte n of that window as two hex characters,
				// so bytes 4-5 hold weight, 6-7 resistance, 8 status and 11 the device type.
				int type = ObjectHelper.Convert2Int(ObjectHelper.GetBluetoothValIndex(ms,11));	//设备类型
				float weight = Integer.parseInt(ObjectHelper.GetBluetoothValIndex(ms,4)+ObjectHelper.GetBluetoothValIndex(ms,5),16);//体重
				boolean isHighPrecision = false;	//是否是高精度设备
				// The last decimal digit of the type selects the scale: for raw bytes "1A","2B" =
				// 6699, type 11 gives 669.9 and type 12 gives 66.99 and marks the device high
				// precision.
				if (type%10 == 1) {
					weight = weight / 10;
				}else if (type%10 == 2) {
					weight = weight / 100;
					isHighPrecision = true;
				}
				//判断是否为脂肪秤
				if (type>10&&type<20) {
					type = Male;
				}else if (type>20&&type<30) {
					type = Female;
				}
				
				int dz = Integer.parseInt(ObjectHelper.GetBluetoothValIndex(ms,6)+ObjectHelper.GetBluetoothValIndex(ms,7),16);//电阻
				
				// The native result is a comma-separated list read by position: 0 BMI, then 1-7
				// fat, water, muscle, bone, visceral fat, body age and basal metabolism.
				String realdata = sohelper.getHealth(sex, age, height, weight, dz);

				String[] valArray = realdata.split(",");

				float bmi = ObjectHelper.Convert2MathCount(1, ObjectHelper.Convert2Float(valArray[0]));
				
				int devicestate = Integer.parseInt(ObjectHelper.GetBluetoothValIndex(ms,8),16);

				float zhifang,shuifen,jirou,guluo,insidefat;
				int basalmetabolism;
				int insideage = 0;
				
				// Bit 1 (value 2) of the status byte marks a stable reading.
				int k = (int) Math.pow( 2, 1);		//数据是否稳定
				if ((devicestate&k) > 0) {
					if (!isLockData) {
						isLockData = true;
					} else {
						return;
					}
					// The ratios are multiplied by 100 and rounded to one decimal place.
					zhifang = ObjectHelper.Convert2MathCount(1, ObjectHelper.Convert2Float(valArray[1])*100);//脂肪
					shuifen = ObjectHelper.Convert2MathCount(1, ObjectHelper.Convert2Float(valArray[2])*100);//水份
					jirou   = ObjectHelper.Convert2MathCount(1, ObjectHelper.Convert2Float(valArray[3])*100);//肌肉
					guluo   = ObjectHelper.Convert2Float(valArray[4])/30;										//骨骼
					insidefat = ObjectHelper.Convert2MathCount(1, ObjectHelper.Convert2Float(valArray[5])*100);	//内脏脂肪
					insideage = ObjectHelper.Convert2Int(valArray[6]);												//体内年龄
					basalmetabolism = ObjectHelper.Convert2Int(valArray[7]);
					if (onYoWeightListener!=null) {
						int state = 0;
						// Bit 0 of the status byte reports state 1, which the listener constants
						// name overweight.
						int k1= (int) Math.pow( 2, 0);		//设备的状态 0--正常状态，1---体重超出规定，需要删除数据
						if ((devicestate&k1) > 0) {
							state = 1;
						}
						// A resistance outside 500-700 zeroes every composition value but keeps
						// weight, BMI and basal metabolism; only type 1 reports state 3 for it.
						if (dz<500||dz>700) {
							if (type == 1) {
								state = 3;
							}
							basalmetabolism = ObjectHelper.Convert2Int(valArray[7]);
							zhifang = 0;
							shuifen = 0;
							jirou   = 0;
							guluo   = 0;
							insidefat = 0;
							insideage = 0;
						}
						// Array order must match the indexes read back in handleMessage for what
						// == 2.
						Object[] obj = new Object[]{isHighPrecision,type,state,weight,bmi,
								zhifang,jirou,shuifen,guluo,
								insidefat,insideage,basalmetabolism};
						Message msg = new Message();
						msg.what = 2;
						msg.obj = obj;
						mHandler.sendMessage(msg);
					}
				}else {
					isLockData = false;
					if (onYoWeightListener!=null) {
						Object[] obj = new Object[]{isHighPrecision,type,weight,bmi};
						Message msg = new Message();
						msg.what = 1;
						msg.obj = obj;
						mHandler.sendMessage(msg);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
	 * this helper, and listener calls run there rather than on the scan callback's thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The listener is checked for null only when a message is sent, so it must not be
			// cleared while messages are pending.
			if (msg.what==1) {
				Object[] objs = (Object[]) msg.obj;
				onYoWeightListener.realtimeData(
						(Boolean) objs[0], //是否是高精度设备
						ObjectHelper.Convert2Int(objs[1]),	//设备类型
						ObjectHelper.Convert2Float(objs[2]),	//体重
						ObjectHelper.Convert2Float(objs[3]));//BMI
			}else if (msg.what==2) {
				Object[] objs = (Object[]) msg.obj;
				onYoWeightListener.stableData(
						(Boolean) objs[0], //是否是高精度设备
						ObjectHelper.Convert2Int(objs[1]),	//设备类型
						ObjectHelper.Convert2Int(objs[2]),		//稳定状态
						ObjectHelper.Convert2Float(objs[3]),	//体重
						ObjectHelper.Convert2Float(objs[4]),	//bmi
						ObjectHelper.Convert2Float(objs[5]),	//脂肪
						ObjectHelper.Convert2Float(objs[6]),	//肌肉
						ObjectHelper.Convert2Float(objs[7]),	//水分
						ObjectHelper.Convert2Float(objs[8]),	//骨骼
						ObjectHelper.Convert2Float(objs[9]),	//内脏脂肪
						ObjectHelper.Convert2Int(objs[10]),	//体内年龄
						ObjectHelper.Convert2Int(objs[11]));	//基础代谢
				// The fixed firmware string is delivered after every stable reading.
				onYoWeightListener.getFactory(getFactory());
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * @param context 上下文
	 * @param height 身高
	 * @param age 年龄
	 * @param sex 性别
	 */
	public MelvaLioBtScaleHelper(Context context ,int height,int age,int sex) {
		this.mContext = context;
		this.height = height;
		this.age = age;
		this.sex = sex;
	}
	
	/**
	 * 获取固件版本号
	 */
	private String getFactory() {
		return factory;
	}

	/**
	 * 设置蓝牙返回的数据
	 * @param onYoWeightListener 接口回调
	 */
	public void setOnYoWeightListener(OnYoWeightListener onYoWeightListener) {
		this.onYoWeightListener = onYoWeightListener;
	}
	
	/**
	 * 初始化
	 */
	@SuppressLint("NewApi") 
	public void init(){
		if (Build.VERSION.SDK_INT >= 18) {
			try {
				sohelper = new HelloJni();
				BluetoothManager bluetoothManager =
				        (BluetoothManager)mContext.getSystemService(Context.BLUETOOTH_SERVICE);
				
				mBluetoothAdapter = bluetoothManager.getAdapter();

				// The context is cast to Activity to ask the user to enable Bluetooth; the result
				// arrives at that activity under requestCode. isOpenBle then stays false until the
				// receiver sees STATE_ON.
				if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				    ((Activity)mContext).startActivityForResult(enableBtIntent, requestCode);
				}else {
					isOpenBle = true;
				}

				// A second init replaces the receiver of the first.
				if (bluetoothState != null) {
					mContext.unregisterReceiver(bluetoothState);
				}
				bluetoothState = new BroadcastReceiver() {
		            @Override
		            public void onReceive(Context context, Intent intent) {
		                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
		                switch (state) {
		                case BluetoothAdapter.STATE_ON:
		                	isOpenBle = true;
		                	break;
		                case BluetoothAdapter.STATE_OFF: {
		                	isOpenBle = false;
		                }
		                break;
		                }
		            }
				};
				// The receiver keeps isOpenBle in step with later adapter state changes until stop.
				mContext.registerReceiver(bluetoothState, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
			} catch (Exception e) {
				sendError("Initial exception");
			}
		}else {
			sendError("The Android system is too low，it can't support BLE4.0");
		}
		
	}
	
	/**
	 * 扫描蓝牙
	 * @param enable
	 */
	private void scanLeDevice(final boolean enable) {
		if (enable) {
			mScanning = true;
			if (mBluetoothAdapter!=null) {
				mBluetoothAdapter.startLeScan(mLeScanCallback);
			}
		} else {
			mScanning = false;
			if (mBluetoothAdapter!=null) {
				mBluetoothAdapter.stopLeScan(mLeScanCallback);
			}
		}
	}

	/**
	 * 开始扫描蓝牙
	 */
	public boolean start(){
		// Returns false without scanning when Bluetooth is not known to be on, so callers can
		// retry after enabling it.
		if (isOpenBle) {
			scanLeDevice(true);
			return true;
		}
		return false;
	}
	
	/**
	 * 停止扫描蓝牙
	 */
	public void stop(){
		// After unregistering, isOpenBle keeps its last value and is no longer updated until init
		// registers a receiver again.
		scanLeDevice(false);
		if (bluetoothState != null) {
			mContext.unregisterReceiver(bluetoothState);
			bluetoothState = null;
		}
	}
	
	static {
		System.loadLibrary("melvalio");
	}
	
	protected static char[] hexArray = "0123456789ABCDEF".toCharArray();
	/**
	 * Each byte becomes two hex digits, high nibble first; masking with 0xFF maps the signed byte
	 * -1 to 255, which becomes "FF".
	 */
	private static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}
	
	/**
	 * 发送错误
	 * @param errorMsg 错误信息
	 */
	private void sendError(String errorMsg) {
		if (onYoWeightListener != null) {
			onYoWeightListener.error(errorMsg);
		}
	}
	
	/**
	 * 体重接口
	 */
	public interface OnYoWeightListener{
		public static final int NoFatDevice = 0;	//无脂肪秤
		public static final int FatDevice = 1;		//脂肪秤
		
		public static final int State_Normal = 0;		 //正常状态
		public static final int State_OverWeight = 1;	//超重
		public static final int State_LowVoltage = 2;	//低电压
		public static final int State_WearOutShoe = 3;	//脏鞋，穿鞋测量
		
		void realtimeData(boolean isHigher,int sex,float weight,float bmi);
		void stableData(boolean isHigher,int sex,int state,float weight,float bmi,float zhifang,float jirou,float shuifen,float guluo,float insidefat,int bodyage,int basalmetabolism);
		void error(String errMsg);
		void getFactory(String factory);
	}
}
