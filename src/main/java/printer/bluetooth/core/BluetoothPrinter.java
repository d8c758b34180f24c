/*
 * Declares the contract of a Bluetooth printer service and the value types it exchanges. Callers
 * open a connection of a given ConnectionType, connect to an address, print from an Intent or
 * Bundle, and push single key/value settings with send. ConnectCallback reports connection,
 * parameter changes, messages and errors back to them. ConnectionTypeMapper converts between
 * one-byte connection codes and ConnectionType. PrinterParam stores its deviceAddrType in that
 * code form and decodes it through the mapper. PrinterAddress adds a connection type and an
 * optional RSSI to Address, and grades that RSSI into a level that matches can compare.
 */
package printer.bluetooth.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.syrovia.common.BytesUtils;
import com.syrovia.common.Formats.HexStyle;
import com.syrovia.common.HexInteger;

import java.util.Arrays;

import printer.bluetooth.connection.Connection;
import printer.bluetooth.device.Device;

@SuppressLint("DefaultLocale")
public interface BluetoothPrinter extends BluetoothPrinterCallback {

	/**
	 * 设备连接回调
	 */
	public interface ConnectCallback extends DeviceCallback {
		/**
		 * 连接成功
		 */
		public void onConnected(Address device, DeviceStatus deviceStatus);

		/**
		 * 打印机参数变化
		 */
		public void onParamChanged(Address device, PrinterParam oldParam, PrinterParam newParam);

		/**
		 * 断开
		 */
		public void onDisconnected(Address device, DeviceStatus deviceStatus);

		/**
		 * 接收到数据/报文
		 */
		public void onMessage(DeviceStatus deviceStatus, Object obj);

		/**
		 * 操作异常
		 */
		public void onError(Device.Type type, DeviceStatus deviceStatus);
	}

	/**
	 * 设备参数可设置项关键字
	 */
	public interface PrinterKeys extends ParamKeys {
		/** 语言 */
		public static final String LANGUAGE = "LANGUAGE";
		/** 自动关机时间 */
		public static final String AUTO_POWEROFF = "AUTO_POWEROFF";
		/** 走纸模式 */
		public static final String MOTOR_MODE = "MOTOR_MODE";
	}

	/**
	 * Holds only static helpers that translate between the numeric connection codes and
	 * ConnectionType. Being abstract, it is never instantiated itself.
	 */
	public abstract class ConnectionTypeMapper {
		/**
		 * 解析
		 * 
		 * @param code
		 *            连接类型编码
		 * @return ConnectionType
		 */
		public static ConnectionType parse(byte code) {
			// Masking removes the sign extension of the byte. For example, byte -12 becomes 0xF4
			// (244) rather than -12, so it reaches the WiFi range check.
			return fromCode(code & 0x000000FF);
		}
		/**
		 * 映射方法
		 * 
		 * @param code
		 *            连接类型编码
		 * @return ConnectionType
		 */
		public static ConnectionType fromCode(int code) {
			// The WiFi range is tested before the low nibble. This makes 0xF4 WiFi even though its
			// low nibble 4 would otherwise mean BLE. Codes 0xF8 to 0xFF skip this test, so 0xFF
			// falls through and becomes DUAL.
			if (code >= 0xF0 && code < 0xF8) {
				return ConnectionType.WiFi;
			}
			// Only the low four bits decide here, so 0x04, 0x14 and 0x24 all map to BLE.
			switch (code & 0x0F) {
			case 0x04:
				return ConnectionType.BLE;
			case 0x0F:
				return ConnectionType.DUAL;
			default:
				break;
			}
			// Every code not matched above becomes SPP, including 0 and 0x10.
			return ConnectionType.SPP;
		}

		/**
		 * 获取连接类型编码
		 * 
		 * @param type
		 *            ConnectionType
		 * @return 编码，type为null时返回0
		 */
		public static int getCode(ConnectionType type) {
			// A null type yields 0, which fromCode reads back as SPP because its low nibble is 0.
			if (type == null) {
				return 0;
			}
			// Each returned code decodes to the same type through fromCode: 0x14 to BLE, 0xF0 to
			// WiFi, 0x1F to DUAL, and 0x10 to SPP.
			switch (type) {
			case BLE:
				return 0x14;
			case WiFi:
				return 0xF0;
			case DUAL:
				return 0x1F;
			case SPP:
			default:
				break;
			}
			return 0x10;
		}
	}
	
	/**
	 * 获取蓝牙是否启用
	 */
	public boolean isEnabled();

	/**
	 * 获取连接类型
	 */
	public Connection.Type getConnectionType();

	/**
	 * 连接到打印机
	 * 
	 * @param address
	 *            地址
	 */
	public boolean connect(String address);

	/**
	 * 获取参数
	 */
	public PrinterParam getPrinterParam();

	/**
	 * 设置状态
	 * 
	 * @param state
	 *            状态
	 */
	public void setState(int state);

	/**
	 * 打开
	 */
	public boolean open(ConnectionType type);

	/**
	 * 打开
	 * 
	 * @param callback
	 *            回调
	 */
	public boolean open(ConnectionType type, DeviceMessage callback);

	/**
	 * 关闭
	 */
	public boolean close(Device.Type type);

	/**
	 * 关闭
	 * 
	 * @param callback
	 *            回调
	 */
	public boolean close(Device.Type type, DeviceMessage callback);

	/**
	 * 打印
	 * 
	 * @param intent
	 *            打印请求
	 */
	public boolean print(Intent intent);

	/**
	 * 打印
	 * 
	 * @param bundle
	 *            打印请求
	 */
	public boolean print(Bundle bundle);

	/**
	 * 打印
	 * 
	 * @param bundle
	 *            打印请求
	 * @param remote
	 *            远程服务标识
	 */
	public boolean print(Bundle bundle, DeviceMessage remote);

	/**
	 * 发送配置参数到打印机
	 * 
	 * @param key
	 *            参数名
	 * @param val
	 *            参数值
	 */
	public boolean send(String key, String val);

	/**
	 * 打印机端地址
	 */
	public static class PrinterAddress extends Address {
		/** 连接类型 */
		public final ConnectionType deviceType;
		/**
		 * 信号
		 */
		public final Integer rssi;

		/**
		 * Copy constructor that takes every field from the given address, including its deviceType
		 * and rssi.
		 */
		public PrinterAddress(PrinterAddress address) {
			super(address.shownName, address.macAddress, address.addressType);

			this.deviceType = address.deviceType;
			this.rssi = address.rssi;
		}

		/**
		 * 地址和信号
		 * 
		 * @param address
		 *            Address
		 * @param deviceType
		 *            ConnectionType
		 * @param rssi
		 *            Integer
		 */
		public PrinterAddress(Address address, ConnectionType deviceType, Integer rssi) {
			// Name, MAC and address type come from the plain Address. The connection type and
			// signal are supplied separately.
			super(address.shownName, address.macAddress, address.addressType);

			this.deviceType = deviceType;
			this.rssi = rssi;
		}

		/**
		 * 转化
		 * 
		 * @param orig
		 *            地址
		 * @param addressType
		 *            新的地址类型
		 */
		public PrinterAddress(PrinterAddress orig, ConnectionType addressType) {
			// Keeps the name, MAC, deviceType and rssi of orig, and replaces only the address type
			// passed to Address.
			super(orig.shownName, orig.macAddress, addressType);

			this.deviceType = orig.deviceType;
			this.rssi = orig.rssi;
		}

		/**
		 * 将RSSI换算为信号等级
		 * 
		 * @param rssi
		 *            RSSI
		 * @return 0到5的信号等级，无效时返回-1
		 */
		public static int rssiLevel(Integer rssi) {
			// Maps RSSI in 15-unit bands. For example, -70 is not below -80 but is below -65, so
			// it gives 3. -125 gives 0, -50 or above gives 5, and below -125 gives -1. Null, zero
			// and positive values also give -1.
			if (rssi == null) {
				return -1;
			} else if (rssi < 0) {
				if (rssi < -125) {
					return -1;
				} else if (rssi < -110) {
					return 0;
				} else if (rssi < -95) {
					return 1;
				} else if (rssi < -80) {
					return 2;
				} else if (rssi < -65) {
					return 3;
				} else if (rssi < -50) {
					return 4;
				} else {
					return 5;
				}
			} else {
				return -1;
			}
		}

		/**
		 * 调用rssiLevel()方法。
		 * 
		 * @return int 调用rssiLevel()的结果
		 */
		public int getSignalLevel() {
			// Returns -1 when rssi is null, for example for addresses built without a signal.
			return rssiLevel(rssi);
		}

		/**
		 * 比较地址；若对象也是PrinterAddress，还需连接类型和信号相同
		 * 
		 * @param o
		 *            Object
		 * @return boolean
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (o == null) {
				return false;
			}

			// The name and address comparison is left to Address.equals. The checks below run only
			// after that comparison succeeds.
			if (!super.equals(o)) {
				return false;
			}

			try {
				// Against another PrinterAddress, the connection type and the signal must also
				// match. deviceType is compared by identity, which is enough for enum constants.
				if (o instanceof PrinterAddress) {
					PrinterAddress ad = (PrinterAddress) o;

					if (this.deviceType != ad.deviceType) {
						return false;
					}

					// Two null signals count as equal, and a null paired with a non-null signal
					// does not. Otherwise Integer.equals compares the values, not the boxes.
					if (rssi == null) {
						if (ad.rssi != null) {
							return false;
						}
					} else {
						if (ad.rssi == null) {
							return false;
						}

						if (!rssi.equals(ad.rssi)) {
							return false;
						}
					}
					return true;
				} else if (o instanceof Address) {
					return true;
				} else if (o instanceof String) {
					return true;
				}
			} catch (Exception e) {
				// Any exception thrown during the comparison is printed and the objects are
				// treated as unequal.
				e.printStackTrace();
			}
			return false;
		}

		/**
		 * 返回地址所有数据
		 * 
		 * @return String
		 */
		@Override
		public String toString() {
			// deviceType is not part of this text, so two addresses differing only in connection
			// type print alike.
			return "PrinterAddress [shownName=" + shownName + ", macAddress=" + macAddress + ", addressType=" + addressType + ", rssi=" + rssi + "]";
		}

		/**
		 * 由Address构造，不带信号
		 * 
		 * @param address
		 *            Address
		 */
		public PrinterAddress(Address address) {
			// The address's own addressType is reused as deviceType, and rssi stays null, so
			// getSignalLevel returns -1.
			this(address, address.addressType, null);
		}

		/**
		 * 名称、地址、类型和信号
		 * 
		 * @param shownName
		 *            名称
		 * @param macAddress
		 *            地址
		 * @param addressType
		 *            地址类型
		 * @param deviceType
		 *            连接类型
		 * @param rssi
		 *            信号
		 */
		public PrinterAddress(String shownName, String macAddress, ConnectionType addressType, ConnectionType deviceType, Integer rssi) {
			// Address type and connection type are independent parameters, so they can differ.
			super(shownName, macAddress, addressType);

			this.deviceType = deviceType;
			this.rssi = rssi;
		}

		/**
		 * 判断Address是否相同，信号强度是否必须一样
		 */
		public boolean matches(PrinterAddress newAddr, boolean checkRSSI) {
			// With checkRSSI the raw rssi and deviceType are ignored and only the rounded signal
			// level is compared, so -70 and -66 match as level 3; without it the address and
			// deviceType are compared and the signal is ignored.
			if (checkRSSI) {
				// With checkRSSI, an rssi of null on both sides matches, since each side grades to
				// -1.
				if (!super.equals(newAddr)) {
					return false;
				} else {
					return (this.getSignalLevel() == newAddr.getSignalLevel());
				}
			}
			// Without checkRSSI, the connection type must be the same constant as well as the
			// address.
			return super.equals(newAddr) && this.deviceType == newAddr.deviceType;
		}
	}

	/**
	 * 打印机参数对象
	 * 
	 */
	public static class PrinterParam implements Cloneable {
		/** 设备类型 */
		public int deviceType;
		/** 设备名 */
		public String deviceName;
		/** 硬件版本 */
		public String deviceVersion;
		/** 软件版本 */
		public String softwareVersion;
		/** 地址 */
		public String deviceAddress;
		/** 地址类型 */
		public int deviceAddrType; 
		/** DPI */
		public int printerDPI; 
		/** 打印宽 */
		public int printerWidth; 
		/** 浓度 */
		public int printDarkness; 
		/** 浓度级数 */
		public int darknessCount; 
		/** 浓度建议最小值 */
		public int darknessMinSuggested; 
		/** 打印速度 */
		public int printSpeed; 
		/**
		 * Like the other numeric settings, this value is only stored, compared by equals and
		 * printed by toString. Nothing checks its range.
		 */
		public int speedCount; 
		/** 走纸类型 */
		public int gapType;
		/** 定位长度 */
		public int gapLength; 
		/** 走纸模式 */
		public int motorMode; 
		/** 语言模式 */
		public int language;
		/** 自动关机时间 */
		public int autoPowerOffMins;
		/** 支持的走纸类型 */
		public int[] supportedGapTypes; 
		/** 支持的走纸模式 */
		public int[] supportedMotorModes; 
		/** 支持的语言模式 */
		public int[] supportedLanguages; 
		/** 厂商标识 */
		public String manufacturer;
		/** 系列 */
		public String seriesName; 
		/** 设备内部名称 */
		public String devIntName; 
		/** 外设支持标记 */
		public int peripheralFlags; 
		/** 硬件支持标记 */
		public int hardwareFlags; 
		/** 软件支持标记 */
		public int softwareFlags; 
		/**
		 * This is the last field equals compares. toString prints it in hex together with the
		 * other flag fields.
		 */
		public int attributeFlags;
		/**
		 * 构造方法
		 */
		public PrinterParam(int deviceType, final String deviceName, final String deviceVersion, final String softwareVersion, String deviceAddress, int deviceAddrType, int printerDPI,
				int printerWidth, int printDarkness, int darknessCount, int darknessMinSuggested,
				int printSpeed, int speedCount, int gapType, int gapLength, int motorMode, int autoPowerOffMins, int language, int[] supportedGapTypes,
				int[] supportedMotorModes, int[] supportedLanguages, final String manufacturer,
				final String seriesName, final String devIntName,
				int peripheralFlags, int hardwareFlags, int softwareFlags, int attributeFlags) {

			// The constructor takes autoPowerOffMins before language, an order that differs from
			// the field declarations. Callers passing positional ints must follow the parameter
			// list.
			this.deviceType = deviceType;
			this.deviceName = deviceName;
			this.deviceVersion = deviceVersion;
			this.softwareVersion = softwareVersion;
			this.deviceAddress = deviceAddress;
			this.deviceAddrType = deviceAddrType;
			this.printerDPI = printerDPI;
			this.printerWidth = printerWidth;
			this.printDarkness = printDarkness;
			this.darknessCount = darknessCount;
			this.darknessMinSuggested = darknessMinSuggested;
			this.printSpeed = printSpeed;
			this.speedCount = speedCount;
			this.gapType = gapType;
			this.gapLength = gapLength;
			this.motorMode = motorMode;
			this.autoPowerOffMins = autoPowerOffMins;
			this.language = language;
			// The arrays go through the setters, so the caller's arrays are copied. Later writes
			// to them do not reach this object.
			this.setSupportedGapTypes(supportedGapTypes);
			this.setSupportedMotorModes(supportedMotorModes);
			this.setSupportedLanguages(supportedLanguages);
			this.manufacturer = manufacturer;
			this.seriesName = seriesName;
			this.devIntName = devIntName;
			this.peripheralFlags = peripheralFlags;
			this.hardwareFlags = hardwareFlags;
			this.softwareFlags = softwareFlags;
			this.attributeFlags = attributeFlags;
		}

		public ConnectionType getConnectionType() {
			// Decodes the stored code through the mapper. For example, 0x14 gives BLE and 0xF2
			// gives WiFi. Bits above the low byte are not masked, so 0x114 also gives BLE.
			return ConnectionTypeMapper.fromCode(deviceAddrType);
		}

		public void setSupportedMotorModes(int[] modes) {
			// A null or empty argument both leave an empty array, never null. After the setter,
			// equals therefore treats those two inputs the same.
			if (modes != null && modes.length > 0) {
				this.supportedMotorModes = new int[modes.length];
				System.arraycopy(modes, 0, this.supportedMotorModes, 0, modes.length);
			} else {
				this.supportedMotorModes = new int[0];
			}
		}

		public void setSupportedLanguages(int[] languages) {
			// Same rule as the other setters: the input is copied, and null or empty becomes a
			// zero-length array.
			if (languages != null && languages.length > 0) {
				this.supportedLanguages = new int[languages.length];
				System.arraycopy(languages, 0, this.supportedLanguages, 0, languages.length);
			} else {
				this.supportedLanguages = new int[0];
			}
		}

		public void setSupportedGapTypes(int[] gapTypes) {
			// A fresh array is allocated on each call, so a clone made earlier keeps the previous
			// array.
			if (gapTypes != null && gapTypes.length > 0) {
				this.supportedGapTypes = new int[gapTypes.length];
				System.arraycopy(gapTypes, 0, this.supportedGapTypes, 0, gapTypes.length);
			} else {
				this.supportedGapTypes = new int[0];
			}
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (o == null) {
				return false;
			}

			try {
				// An object of another class makes this cast throw ClassCastException. The catch
				// below turns that into false.
				PrinterParam other = (PrinterParam) o;

				if (deviceType != other.deviceType) {
					return false;
				}

				// The string fields are compared through BytesUtils.equals, while the int fields
				// use direct comparison.
				if (!BytesUtils.equals(deviceName, other.deviceName)) {
					return false;
				}

				if (!BytesUtils.equals(deviceVersion, other.deviceVersion)) {
					return false;
				}

				if (!BytesUtils.equals(softwareVersion, other.softwareVersion)) {
					return false;
				}

				if (!BytesUtils.equals(deviceAddress, other.deviceAddress)) {
					return false;
				}

				if (deviceAddrType != other.deviceAddrType) {
					return false;
				}

				if (printerDPI != other.printerDPI) {
					return false;
				}

				if (printerWidth != other.printerWidth) {
					return false;
				}

				if (printDarkness != other.printDarkness) {
					return false;
				}

				if (darknessCount != other.darknessCount) {
					return false;
				}

				if (darknessMinSuggested != other.darknessMinSuggested) {
					return false;
				}

				if (printSpeed != other.printSpeed) {
					return false;
				}

				if (speedCount != other.speedCount) {
					return false;
				}

				if (gapType != other.gapType) {
					return false;
				}

				if (gapLength != other.gapLength) {
					return false;
				}

				if (motorMode != other.motorMode) {
					return false;
				}

				if (autoPowerOffMins != other.autoPowerOffMins) {
					return false;
				}

				if (language != other.language) {
					return false;
				}

				if (!BytesUtils.equals(manufacturer, other.manufacturer)) {
					return false;
				}

				if (!BytesUtils.equals(seriesName, other.seriesName)) {
					return false;
				}

				if (!BytesUtils.equals(devIntName, other.devIntName)) {
					return false;
				}

				if (peripheralFlags != other.peripheralFlags) {
					return false;
				}

				if (hardwareFlags != other.hardwareFlags) {
					return false;
				}

				if (softwareFlags != other.softwareFlags) {
					return false;
				}

				// The supported lists are compared element by element and in order. For example,
				// {1,2} does not equal {2,1}.
				if (!Arrays.equals(supportedGapTypes, other.supportedGapTypes)) {
					return false;
				}

				if (!Arrays.equals(supportedMotorModes, other.supportedMotorModes)) {
					return false;
				}

				if (!Arrays.equals(supportedLanguages, other.supportedLanguages)) {
					return false;
				}

				return attributeFlags == other.attributeFlags;
			} catch (Exception e) {
				// Any failure during the comparison is printed and reported as inequality.
				e.printStackTrace();
				return false;
			}
		}

		@Override
		public String toString() {
			// deviceAddrType is printed as hex with a 0x prefix, and the four flag fields use
			// HexInteger's default hex form. All other ints are printed in decimal.
			return "PrinterParam [" + "deviceType=" + deviceType + ", " + "deviceName=" + deviceName + ", " + "deviceVersion=" + deviceVersion + ", "
					+ "softwareVersion=" + softwareVersion + ", " + "deviceAddress=" + deviceAddress + ", " + "deviceAddrType=" + HexInteger.toHex(deviceAddrType, true, HexStyle.WithOx)
					+ ", "

					+ "printerDPI=" + printerDPI + ", " + "printerWidth=" + printerWidth + ", " + "printDarkness=" + printDarkness + ", "
					+ "darknessCount=" + darknessCount + ", " + "darknessMinSuggested=" + darknessMinSuggested + ", "

					+ "printSpeed=" + printSpeed + ", " + "speedCount=" + speedCount + ", " + "gapType=" + gapType + ", " + "gapLength=" + gapLength + ", " + "motorMode=" + motorMode + ", "
					+ "autoPowerOffMins=" + autoPowerOffMins + ", " + "language=" + language + ", "

					+ "supportedGapTypes=" + Arrays.toString(supportedGapTypes) + ", " + "supportedMotorModes=" + Arrays.toString(supportedMotorModes) + ", "
					+ "supportedLanguages=" + Arrays.toString(supportedLanguages) + ", "

					+ "manufacturer=" + manufacturer + ", " + "seriesName = " + seriesName + ", " + "devIntName = " + devIntName + ", "

					+ "peripheralFlags = " + HexInteger.toHex(peripheralFlags) + ", " + "hardwareFlags = " + HexInteger.toHex(hardwareFlags) + ", "
					+ "softwareFlags = " + HexInteger.toHex(softwareFlags) + ", " + "attributeFlags = " + HexInteger.toHex(attributeFlags) + "]";
		}

		@Override
		public PrinterParam clone() {
			PrinterParam newInfo;

			try {
				// Object.clone copies fields shallowly, so the three supported-mode arrays are
				// shared with the original. Writing into an element changes both objects, while
				// calling a setter on one replaces only its own array.
				newInfo = (PrinterParam) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
				return null;
			}

			return newInfo;
		}
	}
}
