/*
 * Builds four int tables, one per enum, that turn a constant's ordinal into a fixed case number
 * starting at 1. Code that switches over PortType, Status, State or Mode can then index a table by
 * ordinal() and branch on small stable numbers. All four tables are filled in the static
 * initializer when the class first loads.
 */
package printer.bluetooth.core;

import printer.bluetooth.config.PrinterConfig;

/**
 * Ordinal lookup tables for switches over the printer enums.
 */
final class BluetoothSwitchMaps
{
	/**
	 * Each table is sized from values().length so that every ordinal is in range; an entry that is
	 * never set stays 0, which matches no case number.
	 */
	static final int[] $SwitchMap$printer$bluetooth$config$PrinterConfig$PortType = new int[PrinterConfig.PortType.values().length];
	static final int[] $SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status;
	static final int[] $SwitchMap$printer$bluetooth$core$BluetoothPrinter$State;
	static final int[] $SwitchMap$printer$bluetooth$core$BluetoothPrinter$Mode;

	static
	{
		// Each assignment has its own try block. If a constant is absent at run time, the
		// NoSuchFieldError skips only that entry, which stays 0, and the remaining entries still
		// load.
		try
		{
			$SwitchMap$printer$bluetooth$config$PrinterConfig$PortType[PrinterConfig.PortType.LSPP.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$config$PrinterConfig$PortType[PrinterConfig.PortType.SPP.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$config$PrinterConfig$PortType[PrinterConfig.PortType.BLE.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$config$PrinterConfig$PortType[PrinterConfig.PortType.Dual.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		// This table is created inside the initializer just before its entries are set; Failed
		// maps to 1, Timeout to 2, Start to 3 and Info to 4.
		$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status = new int[BluetoothPrinter.Status.values().length];
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status[BluetoothPrinter.Status.Failed.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status[BluetoothPrinter.Status.Timeout.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status[BluetoothPrinter.Status.Start.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Status[BluetoothPrinter.Status.Info.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		$SwitchMap$printer$bluetooth$core$BluetoothPrinter$State = new int[BluetoothPrinter.State.values().length];
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$State[BluetoothPrinter.State.Disconnected.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$State[BluetoothPrinter.State.Connecting.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$State[BluetoothPrinter.State.Connected.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Mode = new int[BluetoothPrinter.Mode.values().length];
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Mode[BluetoothPrinter.Mode.SPP.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Mode[BluetoothPrinter.Mode.BLE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$printer$bluetooth$core$BluetoothPrinter$Mode[BluetoothPrinter.Mode.DUAL.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
	}
}
