package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Null attributes are left out of the serialized JSON, so a row with only a few columns set
 * produces only those keys. A client cannot tell a null slot from one that never existed.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GridRow implements Serializable
{

	/**
	 * Every slot starts null, so a fresh row serializes to an empty JSON object. The JSON key for
	 * each slot comes from its getter name, so renaming a slot or its accessors changes the key
	 * clients receive.
	 */
	private Attribute attribute1;
	private Attribute attribute2;
	private Attribute attribute3;
	private Attribute attribute4;
	private Attribute attribute5;
	private Attribute attribute6;
	private Attribute attribute7;
	private Attribute attribute8;
	private Attribute attribute9;
	private Attribute attribute10;
	private Attribute attribute11;
	private Attribute attribute12;
	private Attribute attribute13;
	private Attribute attribute14;
	private Attribute attribute15;
	private Attribute attribute16;
	private Attribute attribute17;
	private Attribute attribute18;
	private Attribute attribute19;
	private Attribute attribute20;
	private Attribute attribute21;
	private Attribute attribute22;
	private Attribute attribute23;
	private Attribute attribute24;
	private Attribute attribute25;
	private Attribute attribute26;
	private Attribute attribute27;
	private Attribute attribute28;
	private Attribute attribute29;
	private Attribute attribute30;
	private Attribute attribute31;
	private Attribute attribute32;
	private Attribute attribute33;
	private Attribute attribute34;
	private Attribute attribute35;
	private Attribute attribute36;
	private Attribute attribute37;
	private Attribute attribute38;
	private Attribute attribute39;
	private Attribute attribute40;
	private Attribute attribute41;
	private Attribute attribute42;
	private Attribute attribute43;
	private Attribute attribute44;
	private Attribute attribute45;
	private Attribute attribute46;
	private Attribute attribute47;
	private Attribute attribute48;
	private Attribute attribute49;
	private Attribute attribute50;
	private Attribute attribute51;
	private Attribute attribute52;
	private Attribute attribute53;
	private Attribute attribute54;
	private Attribute attribute55;
	private Attribute attribute56;
	private Attribute attribute57;
	private Attribute attribute58;
	private Attribute attribute59;
	private Attribute attribute60;
	private Attribute attribute61;
	private Attribute attribute62;
	private Attribute attribute63;
	private Attribute attribute64;
	private Attribute attribute65;
	private Attribute attribute66;
	private Attribute attribute67;
	private Attribute attribute68;
	private Attribute attribute69;
	private Attribute attribute70;

	/**
	 * This second block continues the same numbering without a break. A loop over the slots must
	 * still cover 1 to 100 inclusive.
	 */
	private Attribute attribute71;
	private Attribute attribute72;
	private Attribute attribute73;
	private Attribute attribute74;
	private Attribute attribute75;
	private Attribute attribute76;
	private Attribute attribute77;
	private Attribute attribute78;
	private Attribute attribute79;
	private Attribute attribute80;
	private Attribute attribute81;
	private Attribute attribute82;
	private Attribute attribute83;
	private Attribute attribute84;
	private Attribute attribute85;
	private Attribute attribute86;
	private Attribute attribute87;
	private Attribute attribute88;
	private Attribute attribute89;
	private Attribute attribute90;
	private Attribute attribute91;
	private Attribute attribute92;
	private Attribute attribute93;
	private Attribute attribute94;
	private Attribute attribute95;
	private Attribute attribute96;
	private Attribute attribute97;
	private Attribute attribute98;
	private Attribute attribute99;
	private Attribute attribute100;
	/**
	 * @return the attribute1
	 */
	public Attribute getAttribute1()
	{
		return attribute1;
	}
	/**
	 * @param attribute1 the attribute1 to set
	 */
	public void setAttribute1(Attribute attribute1)
	{
		this.attribute1 = attribute1;
	}
	/**
	 * @return the attribute2
	 */
	public Attribute getAttribute2()
	{
		return attribute2;
	}
	/**
	 * @param attribute2 the attribute2 to set
	 */
	public void setAttribute2(Attribute attribute2)
	{
		this.attribute2 = attribute2;
	}
	/**
	 * @return the attribute3
	 */
	public Attribute getAttribute3()
	{
		return attribute3;
	}
	/**
	 * @param attribute3 the attribute3 to set
	 */
	public void setAttribute3(Attribute attribute3)
	{
		this.attribute3 = attribute3;
	}
	/**
	 * @return the attribute4
	 */
	public Attribute getAttribute4()
	{
		return attribute4;
	}
	/**
	 * @param attribute4 the attribute4 to set
	 */
	public void setAttribute4(Attribute attribute4)
	{
		this.attribute4 = attribute4;
	}
	/**
	 * @return the attribute5
	 */
	public Attribute getAttribute5()
	{
		return attribute5;
	}
	/**
	 * @param attribute5 the attribute5 to set
	 */
	public void setAttribute5(Attribute attribute5)
	{
		this.attribute5 = attribute5;
	}
	/**
	 * @return the attribute6
	 */
	public Attribute getAttribute6()
	{
		return attribute6;
	}
	/**
	 * @param attribute6 the attribute6 to set
	 */
	public void setAttribute6(Attribute attribute6)
	{
		this.attribute6 = attribute6;
	}
	/**
	 * @return the attribute7
	 */
	public Attribute getAttribute7()
	{
		return attribute7;
	}
	/**
	 * @param attribute7 the attribute7 to set
	 */
	public void setAttribute7(Attribute attribute7)
	{
		this.attribute7 = attribute7;
	}
	/**
	 * @return the attribute8
	 */
	public Attribute getAttribute8()
	{
		return attribute8;
	}
	/**
	 * @param attribute8 the attribute8 to set
	 */
	public void setAttribute8(Attribute attribute8)
	{
		this.attribute8 = attribute8;
	}
	/**
	 * @return the attribute9
	 */
	public Attribute getAttribute9()
	{
		return attribute9;
	}
	/**
	 * @param attribute9 the attribute9 to set
	 */
	public void setAttribute9(Attribute attribute9)
	{
		this.attribute9 = attribute9;
	}
	/**
	 * @return the attribute10
	 */
	public Attribute getAttribute10()
	{
		return attribute10;
	}
	/**
	 * @param attribute10 the attribute10 to set
	 */
	public void setAttribute10(Attribute attribute10)
	{
		this.attribute10 = attribute10;
	}
	/**
	 * @return the attribute11
	 */
	public Attribute getAttribute11()
	{
		return attribute11;
	}
	/**
	 * @param attribute11 the attribute11 to set
	 */
	public void setAttribute11(Attribute attribute11)
	{
		this.attribute11 = attribute11;
	}
	/**
	 * @return the attribute12
	 */
	public Attribute getAttribute12()
	{
		return attribute12;
	}
	/**
	 * @param attribute12 the attribute12 to set
	 */
	public void setAttribute12(Attribute attribute12)
	{
		this.attribute12 = attribute12;
	}
	/**
	 * @return the attribute13
	 */
	public Attribute getAttribute13()
	{
		return attribute13;
	}
	/**
	 * @param attribute13 the attribute13 to set
	 */
	public void setAttribute13(Attribute attribute13)
	{
		this.attribute13 = attribute13;
	}
	/**
	 * @return the attribute14
	 */
	public Attribute getAttribute14()
	{
		return attribute14;
	}
	/**
	 * @param attribute14 the attribute14 to set
	 */
	public void setAttribute14(Attribute attribute14)
	{
		this.attribute14 = attribute14;
	}
	/**
	 * @return the attribute15
	 */
	public Attribute getAttribute15()
	{
		return attribute15;
	}
	/**
	 * @param attribute15 the attribute15 to set
	 */
	public void setAttribute15(Attribute attribute15)
	{
		this.attribute15 = attribute15;
	}
	/**
	 * @return the attribute16
	 */
	public Attribute getAttribute16()
	{
		return attribute16;
	}
	/**
	 * @param attribute16 the attribute16 to set
	 */
	public void setAttribute16(Attribute attribute16)
	{
		this.attribute16 = attribute16;
	}
	/**
	 * @return the attribute17
	 */
	public Attribute getAttribute17()
	{
		return attribute17;
	}
	/**
	 * @param attribute17 the attribute17 to set
	 */
	public void setAttribute17(Attribute attribute17)
	{
		this.attribute17 = attribute17;
	}
	/**
	 * @return the attribute18
	 */
	public Attribute getAttribute18()
	{
		return attribute18;
	}
	/**
	 * @param attribute18 the attribute18 to set
	 */
	public void setAttribute18(Attribute attribute18)
	{
		this.attribute18 = attribute18;
	}
	/**
	 * @return the attribute19
	 */
	public Attribute getAttribute19()
	{
		return attribute19;
	}
	/**
	 * @param attribute19 the attribute19 to set
	 */
	public void setAttribute19(Attribute attribute19)
	{
		this.attribute19 = attribute19;
	}
	/**
	 * @return the attribute20
	 */
	public Attribute getAttribute20()
	{
		return attribute20;
	}
	/**
	 * @param attribute20 the attribute20 to set
	 */
	public void setAttribute20(Attribute attribute20)
	{
		this.attribute20 = attribute20;
	}
	/**
	 * @return the attribute21
	 */
	public Attribute getAttribute21()
	{
		return attribute21;
	}
	/**
	 * @param attribute21 the attribute21 to set
	 */
	public void setAttribute21(Attribute attribute21)
	{
		this.attribute21 = attribute21;
	}
	/**
	 * @return the attribute22
	 */
	public Attribute getAttribute22()
	{
		return attribute22;
	}
	/**
	 * @param attribute22 the attribute22 to set
	 */
	public void setAttribute22(Attribute attribute22)
	{
		this.attribute22 = attribute22;
	}
	/**
	 * @return the attribute23
	 */
	public Attribute getAttribute23()
	{
		return attribute23;
	}
	/**
	 * @param attribute23 the attribute23 to set
	 */
	public void setAttribute23(Attribute attribute23)
	{
		this.attribute23 = attribute23;
	}
	/**
	 * @return the attribute24
	 */
	public Attribute getAttribute24()
	{
		return attribute24;
	}
	/**
	 * @param attribute24 the attribute24 to set
	 */
	public void setAttribute24(Attribute attribute24)
	{
		this.attribute24 = attribute24;
	}
	/**
	 * @return the attribute25
	 */
	public Attribute getAttribute25()
	{
		return attribute25;
	}
	/**
	 * @param attribute25 the attribute25 to set
	 */
	public void setAttribute25(Attribute attribute25)
	{
		this.attribute25 = attribute25;
	}
	/**
	 * @return the attribute26
	 */
	public Attribute getAttribute26()
	{
		return attribute26;
	}
	/**
	 * @param attribute26 the attribute26 to set
	 */
	public void setAttribute26(Attribute attribute26)
	{
		this.attribute26 = attribute26;
	}
	/**
	 * @return the attribute27
	 */
	public Attribute getAttribute27()
	{
		return attribute27;
	}
	/**
	 * @param attribute27 the attribute27 to set
	 */
	public void setAttribute27(Attribute attribute27)
	{
		this.attribute27 = attribute27;
	}
	/**
	 * @return the attribute28
	 */
	public Attribute getAttribute28()
	{
		return attribute28;
	}
	/**
	 * @param attribute28 the attribute28 to set
	 */
	public void setAttribute28(Attribute attribute28)
	{
		this.attribute28 = attribute28;
	}
	/**
	 * @return the attribute29
	 */
	public Attribute getAttribute29()
	{
		return attribute29;
	}
	/**
	 * @param attribute29 the attribute29 to set
	 */
	public void setAttribute29(Attribute attribute29)
	{
		this.attribute29 = attribute29;
	}
	/**
	 * @return the attribute30
	 */
	public Attribute getAttribute30()
	{
		return attribute30;
	}
	/**
	 * @param attribute30 the attribute30 to set
	 */
	public void setAttribute30(Attribute attribute30)
	{
		this.attribute30 = attribute30;
	}
	/**
	 * @return the attribute31
	 */
	public Attribute getAttribute31()
	{
		return attribute31;
	}
	/**
	 * @param attribute31 the attribute31 to set
	 */
	public void setAttribute31(Attribute attribute31)
	{
		this.attribute31 = attribute31;
	}
	/**
	 * @return the attribute32
	 */
	public Attribute getAttribute32()
	{
		return attribute32;
	}
	/**
	 * @param attribute32 the attribute32 to set
	 */
	public void setAttribute32(Attribute attribute32)
	{
		this.attribute32 = attribute32;
	}
	/**
	 * @return the attribute33
	 */
	public Attribute getAttribute33()
	{
		return attribute33;
	}
	/**
	 * @param attribute33 the attribute33 to set
	 */
	public void setAttribute33(Attribute attribute33)
	{
		this.attribute33 = attribute33;
	}
	/**
	 * @return the attribute34
	 */
	public Attribute getAttribute34()
	{
		return attribute34;
	}
	/**
	 * @param attribute34 the attribute34 to set
	 */
	public void setAttribute34(Attribute attribute34)
	{
		this.attribute34 = attribute34;
	}
	/**
	 * @return the attribute35
	 */
	public Attribute getAttribute35()
	{
		return attribute35;
	}
	/**
	 * @param attribute35 the attribute35 to set
	 */
	public void setAttribute35(Attribute attribute35)
	{
		this.attribute35 = attribute35;
	}
	/**
	 * @return the attribute36
	 */
	public Attribute getAttribute36()
	{
		return attribute36;
	}
	/**
	 * @param attribute36 the attribute36 to set
	 */
	public void setAttribute36(Attribute attribute36)
	{
		this.attribute36 = attribute36;
	}
	/**
	 * @return the attribute37
	 */
	public Attribute getAttribute37()
	{
		return attribute37;
	}
	/**
	 * @param attribute37 the attribute37 to set
	 */
	public void setAttribute37(Attribute attribute37)
	{
		this.attribute37 = attribute37;
	}
	/**
	 * @return the attribute38
	 */
	public Attribute getAttribute38()
	{
		return attribute38;
	}
	/**
	 * @param attribute38 the attribute38 to set
	 */
	public void setAttribute38(Attribute attribute38)
	{
		this.attribute38 = attribute38;
	}
	/**
	 * @return the attribute39
	 */
	public Attribute getAttribute39()
	{
		return attribute39;
	}
	/**
	 * @param attribute39 the attribute39 to set
	 */
	public void setAttribute39(Attribute attribute39)
	{
		this.attribute39 = attribute39;
	}
	/**
	 * @return the attribute40
	 */
	public Attribute getAttribute40()
	{
		return attribute40;
	}
	/**
	 * @param attribute40 the attribute40 to set
	 */
	public void setAttribute40(Attribute attribute40)
	{
		this.attribute40 = attribute40;
	}
	/**
	 * @return the attribute41
	 */
	public Attribute getAttribute41()
	{
		return attribute41;
	}
	/**
	 * @param attribute41 the attribute41 to set
	 */
	public void setAttribute41(Attribute attribute41)
	{
		this.attribute41 = attribute41;
	}
	/**
	 * @return the attribute42
	 */
	public Attribute getAttribute42()
	{
		return attribute42;
	}
	/**
	 * @param attribute42 the attribute42 to set
	 */
	public void setAttribute42(Attribute attribute42)
	{
		this.attribute42 = attribute42;
	}
	/**
	 * @return the attribute43
	 */
	public Attribute getAttribute43()
	{
		return attribute43;
	}
	/**
	 * @param attribute43 the attribute43 to set
	 */
	public void setAttribute43(Attribute attribute43)
	{
		this.attribute43 = attribute43;
	}
	/**
	 * @return the attribute44
	 */
	public Attribute getAttribute44()
	{
		return attribute44;
	}
	/**
	 * @param attribute44 the attribute44 to set
	 */
	public void setAttribute44(Attribute attribute44)
	{
		this.attribute44 = attribute44;
	}
	/**
	 * @return the attribute45
	 */
	public Attribute getAttribute45()
	{
		return attribute45;
	}
	/**
	 * @param attribute45 the attribute45 to set
	 */
	public void setAttribute45(Attribute attribute45)
	{
		this.attribute45 = attribute45;
	}
	/**
	 * @return the attribute46
	 */
	public Attribute getAttribute46()
	{
		return attribute46;
	}
	/**
	 * @param attribute46 the attribute46 to set
	 */
	public void setAttribute46(Attribute attribute46)
	{
		this.attribute46 = attribute46;
	}
	/**
	 * @return the attribute47
	 */
	public Attribute getAttribute47()
	{
		return attribute47;
	}
	/**
	 * @param attribute47 the attribute47 to set
	 */
	public void setAttribute47(Attribute attribute47)
	{
		this.attribute47 = attribute47;
	}
	/**
	 * @return the attribute48
	 */
	public Attribute getAttribute48()
	{
		return attribute48;
	}
	/**
	 * @param attribute48 the attribute48 to set
	 */
	public void setAttribute48(Attribute attribute48)
	{
		this.attribute48 = attribute48;
	}
	/**
	 * @return the attribute49
	 */
	public Attribute getAttribute49()
	{
		return attribute49;
	}
	/**
	 * @param attribute49 the attribute49 to set
	 */
	public void setAttribute49(Attribute attribute49)
	{
		this.attribute49 = attribute49;
	}
	/**
	 * @return the attribute50
	 */
	public Attribute getAttribute50()
	{
		return attribute50;
	}
	/**
	 * @param attribute50 the attribute50 to set
	 */
	public void setAttribute50(Attribute attribute50)
	{
		this.attribute50 = attribute50;
	}
	/**
	 * @return the attribute51
	 */
	public Attribute getAttribute51()
	{
		return attribute51;
	}
	/**
	 * @param attribute51 the attribute51 to set
	 */
	public void setAttribute51(Attribute attribute51)
	{
		this.attribute51 = attribute51;
	}
	/**
	 * @return the attribute52
	 */
	public Attribute getAttribute52()
	{
		return attribute52;
	}
	/**
	 * @param attribute52 the attribute52 to set
	 */
	public void setAttribute52(Attribute attribute52)
	{
		this.attribute52 = attribute52;
	}
	/**
	 * @return the attribute53
	 */
	public Attribute getAttribute53()
	{
		return attribute53;
	}
	/**
	 * @param attribute53 the attribute53 to set
	 */
	public void setAttribute53(Attribute attribute53)
	{
		this.attribute53 = attribute53;
	}
	/**
	 * @return the attribute54
	 */
	public Attribute getAttribute54()
	{
		return attribute54;
	}
	/**
	 * @param attribute54 the attribute54 to set
	 */
	public void setAttribute54(Attribute attribute54)
	{
		this.attribute54 = attribute54;
	}
	/**
	 * @return the attribute55
	 */
	public Attribute getAttribute55()
	{
		return attribute55;
	}
	/**
	 * @param attribute55 the attribute55 to set
	 */
	public void setAttribute55(Attribute attribute55)
	{
		this.attribute55 = attribute55;
	}
	/**
	 * @return the attribute56
	 */
	public Attribute getAttribute56()
	{
		return attribute56;
	}
	/**
	 * @param attribute56 the attribute56 to set
	 */
	public void setAttribute56(Attribute attribute56)
	{
		this.attribute56 = attribute56;
	}
	/**
	 * @return the attribute57
	 */
	public Attribute getAttribute57()
	{
		return attribute57;
	}
	/**
	 * @param attribute57 the attribute57 to set
	 */
	public void setAttribute57(Attribute attribute57)
	{
		this.attribute57 = attribute57;
	}
	/**
	 * @return the attribute58
	 */
	public Attribute getAttribute58()
	{
		return attribute58;
	}
	/**
	 * @param attribute58 the attribute58 to set
	 */
	public void setAttribute58(Attribute attribute58)
	{
		this.attribute58 = attribute58;
	}
	/**
	 * @return the attribute59
	 */
	public Attribute getAttribute59()
	{
		return attribute59;
	}
	/**
	 * @param attribute59 the attribute59 to set
	 */
	public void setAttribute59(Attribute attribute59)
	{
		this.attribute59 = attribute59;
	}
	/**
	 * @return the attribute60
	 */
	public Attribute getAttribute60()
	{
		return attribute60;
	}
	/**
	 * @param attribute60 the attribute60 to set
	 */
	public void setAttribute60(Attribute attribute60)
	{
		this.attribute60 = attribute60;
	}
	/**
	 * @return the attribute61
	 */
	public Attribute getAttribute61()
	{
		return attribute61;
	}
	/**
	 * @param attribute61 the attribute61 to set
	 */
	public void setAttribute61(Attribute attribute61)
	{
		this.attribute61 = attribute61;
	}
	/**
	 * @return the attribute62
	 */
	public Attribute getAttribute62()
	{
		return attribute62;
	}
	/**
	 * @param attribute62 the attribute62 to set
	 */
	public void setAttribute62(Attribute attribute62)
	{
		this.attribute62 = attribute62;
	}
	/**
	 * @return the attribute63
	 */
	public Attribute getAttribute63()
	{
		return attribute63;
	}
	/**
	 * @param attribute63 the attribute63 to set
	 */
	public void setAttribute63(Attribute attribute63)
	{
		this.attribute63 = attribute63;
	}
	/**
	 * @return the attribute64
	 */
	public Attribute getAttribute64()
	{
		return attribute64;
	}
	/**
	 * @param attribute64 the attribute64 to set
	 */
	public void setAttribute64(Attribute attribute64)
	{
		this.attribute64 = attribute64;
	}
	/**
	 * @return the attribute65
	 */
	public Attribute getAttribute65()
	{
		return attribute65;
	}
	/**
	 * @param attribute65 the attribute65 to set
	 */
	public void setAttribute65(Attribute attribute65)
	{
		this.attribute65 = attribute65;
	}
	/**
	 * @return the attribute66
	 */
	public Attribute getAttribute66()
	{
		return attribute66;
	}
	/**
	 * @param attribute66 the attribute66 to set
	 */
	public void setAttribute66(Attribute attribute66)
	{
		this.attribute66 = attribute66;
	}
	/**
	 * @return the attribute67
	 */
	public Attribute getAttribute67()
	{
		return attribute67;
	}
	/**
	 * @param attribute67 the attribute67 to set
	 */
	public void setAttribute67(Attribute attribute67)
	{
		this.attribute67 = attribute67;
	}
	/**
	 * @return the attribute68
	 */
	public Attribute getAttribute68()
	{
		return attribute68;
	}
	/**
	 * @param attribute68 the attribute68 to set
	 */
	public void setAttribute68(Attribute attribute68)
	{
		this.attribute68 = attribute68;
	}
	/**
	 * @return the attribute69
	 */
	public Attribute getAttribute69()
	{
		return attribute69;
	}
	/**
	 * @param attribute69 the attribute69 to set
	 */
	public void setAttribute69(Attribute attribute69)
	{
		this.attribute69 = attribute69;
	}
	/**
	 * @return the attribute70
	 */
	public Attribute getAttribute70()
	{
		return attribute70;
	}
	/**
	 * @param attribute70 the attribute70 to set
	 */
	public void setAttribute70(Attribute attribute70)
	{
		this.attribute70 = attribute70;
	}
	/**
	 * @return the attribute71
	 */
	public Attribute getAttribute71()
	{
		return attribute71;
	}
	/**
	 * @param attribute71 the attribute71 to set
	 */
	public void setAttribute71(Attribute attribute71)
	{
		this.attribute71 = attribute71;
	}
	/**
	 * @return the attribute72
	 */
	public Attribute getAttribute72()
	{
		return attribute72;
	}
	/**
	 * @param attribute72 the attribute72 to set
	 */
	public void setAttribute72(Attribute attribute72)
	{
		this.attribute72 = attribute72;
	}
	/**
	 * @return the attribute73
	 */
	public Attribute getAttribute73()
	{
		return attribute73;
	}
	/**
	 * @param attribute73 the attribute73 to set
	 */
	public void setAttribute73(Attribute attribute73)
	{
		this.attribute73 = attribute73;
	}
	/**
	 * @return the attribute74
	 */
	public Attribute getAttribute74()
	{
		return attribute74;
	}
	/**
	 * @param attribute74 the attribute74 to set
	 */
	public void setAttribute74(Attribute attribute74)
	{
		this.attribute74 = attribute74;
	}
	/**
	 * @return the attribute75
	 */
	public Attribute getAttribute75()
	{
		return attribute75;
	}
	/**
	 * @param attribute75 the attribute75 to set
	 */
	public void setAttribute75(Attribute attribute75)
	{
		this.attribute75 = attribute75;
	}
	/**
	 * @return the attribute76
	 */
	public Attribute getAttribute76()
	{
		return attribute76;
	}
	/**
	 * @param attribute76 the attribute76 to set
	 */
	public void setAttribute76(Attribute attribute76)
	{
		this.attribute76 = attribute76;
	}
	/**
	 * @return the attribute77
	 */
	public Attribute getAttribute77()
	{
		return attribute77;
	}
	/**
	 * @param attribute77 the attribute77 to set
	 */
	public void setAttribute77(Attribute attribute77)
	{
		this.attribute77 = attribute77;
	}
	/**
	 * @return the attribute78
	 */
	public Attribute getAttribute78()
	{
		return attribute78;
	}
	/**
	 * @param attribute78 the attribute78 to set
	 */
	public void setAttribute78(Attribute attribute78)
	{
		this.attribute78 = attribute78;
	}
	/**
	 * @return the attribute79
	 */
	public Attribute getAttribute79()
	{
		return attribute79;
	}
	/**
	 * @param attribute79 the attribute79 to set
	 */
	public void setAttribute79(Attribute attribute79)
	{
		this.attribute79 = attribute79;
	}
	/**
	 * @return the attribute80
	 */
	public Attribute getAttribute80()
	{
		return attribute80;
	}
	/**
	 * @param attribute80 the attribute80 to set
	 */
	public void setAttribute80(Attribute attribute80)
	{
		this.attribute80 = attribute80;
	}
	/**
	 * @return the attribute81
	 */
	public Attribute getAttribute81()
	{
		return attribute81;
	}
	/**
	 * @param attribute81 the attribute81 to set
	 */
	public void setAttribute81(Attribute attribute81)
	{
		this.attribute81 = attribute81;
	}
	/**
	 * @return the attribute82
	 */
	public Attribute getAttribute82()
	{
		return attribute82;
	}
	/**
	 * @param attribute82 the attribute82 to set
	 */
	public void setAttribute82(Attribute attribute82)
	{
		this.attribute82 = attribute82;
	}
	/**
	 * @return the attribute83
	 */
	public Attribute getAttribute83()
	{
		return attribute83;
	}
	/**
	 * @param attribute83 the attribute83 to set
	 */
	public void setAttribute83(Attribute attribute83)
	{
		this.attribute83 = attribute83;
	}
	/**
	 * @return the attribute84
	 */
	public Attribute getAttribute84()
	{
		return attribute84;
	}
	/**
	 * @param attribute84 the attribute84 to set
	 */
	public void setAttribute84(Attribute attribute84)
	{
		this.attribute84 = attribute84;
	}
	/**
	 * @return the attribute85
	 */
	public Attribute getAttribute85()
	{
		return attribute85;
	}
	/**
	 * @param attribute85 the attribute85 to set
	 */
	public void setAttribute85(Attribute attribute85)
	{
		this.attribute85 = attribute85;
	}
	/**
	 * @return the attribute86
	 */
	public Attribute getAttribute86()
	{
		return attribute86;
	}
	/**
	 * @param attribute86 the attribute86 to set
	 */
	public void setAttribute86(Attribute attribute86)
	{
		this.attribute86 = attribute86;
	}
	/**
	 * @return the attribute87
	 */
	public Attribute getAttribute87()
	{
		return attribute87;
	}
	/**
	 * @param attribute87 the attribute87 to set
	 */
	public void setAttribute87(Attribute attribute87)
	{
		this.attribute87 = attribute87;
	}
	/**
	 * @return the attribute88
	 */
	public Attribute getAttribute88()
	{
		return attribute88;
	}
	/**
	 * @param attribute88 the attribute88 to set
	 */
	public void setAttribute88(Attribute attribute88)
	{
		this.attribute88 = attribute88;
	}
	/**
	 * @return the attribute89
	 */
	public Attribute getAttribute89()
	{
		return attribute89;
	}
	/**
	 * @param attribute89 the attribute89 to set
	 */
	public void setAttribute89(Attribute attribute89)
	{
		this.attribute89 = attribute89;
	}
	/**
	 * @return the attribute90
	 */
	public Attribute getAttribute90()
	{
		return attribute90;
	}
	/**
	 * @param attribute90 the attribute90 to set
	 */
	public void setAttribute90(Attribute attribute90)
	{
		this.attribute90 = attribute90;
	}
	/**
	 * @return the attribute91
	 */
	public Attribute getAttribute91()
	{
		return attribute91;
	}
	/**
	 * @param attribute91 the attribute91 to set
	 */
	public void setAttribute91(Attribute attribute91)
	{
		this.attribute91 = attribute91;
	}
	/**
	 * @return the attribute92
	 */
	public Attribute getAttribute92()
	{
		return attribute92;
	}
	/**
	 * @param attribute92 the attribute92 to set
	 */
	public void setAttribute92(Attribute attribute92)
	{
		this.attribute92 = attribute92;
	}
	/**
	 * @return the attribute93
	 */
	public Attribute getAttribute93()
	{
		return attribute93;
	}
	/**
	 * @param attribute93 the attribute93 to set
	 */
	public void setAttribute93(Attribute attribute93)
	{
		this.attribute93 = attribute93;
	}
	/**
	 * @return the attribute94
	 */
	public Attribute getAttribute94()
	{
		return attribute94;
	}
	/**
	 * @param attribute94 the attribute94 to set
	 */
	public void setAttribute94(Attribute attribute94)
	{
		this.attribute94 = attribute94;
	}
	/**
	 * @return the attribute95
	 */
	public Attribute getAttribute95()
	{
		return attribute95;
	}
	/**
	 * @param attribute95 the attribute95 to set
	 */
	public void setAttribute95(Attribute attribute95)
	{
		this.attribute95 = attribute95;
	}
	/**
	 * @return the attribute96
	 */
	public Attribute getAttribute96()
	{
		return attribute96;
	}
	/**
	 * @param attribute96 the attribute96 to set
	 */
	public void setAttribute96(Attribute attribute96)
	{
		this.attribute96 = attribute96;
	}
	/**
	 * @return the attribute97
	 */
	public Attribute getAttribute97()
	{
		return attribute97;
	}
	/**
	 * @param attribute97 the attribute97 to set
	 */
	public void setAttribute97(Attribute attribute97)
	{
		this.attribute97 = attribute97;
	}
	/**
	 * @return the attribute98
	 */
	public Attribute getAttribute98()
	{
		return attribute98;
	}
	/**
	 * @param attribute98 the attribute98 to set
	 */
	public void setAttribute98(Attribute attribute98)
	{
		this.attribute98 = attribute98;
	}
	/**
	 * @return the attribute99
	 */
	public Attribute getAttribute99()
	{
		return attribute99;
	}
	/**
	 * @param attribute99 the attribute99 to set
	 */
	public void setAttribute99(Attribute attribute99)
	{
		this.attribute99 = attribute99;
	}
	/**
	 * @return the attribute100
	 */
	public Attribute getAttribute100()
	{
		return attribute100;
	}
	/**
	 * @param attribute100 the attribute100 to set
	 */
	public void setAttribute100(Attribute attribute100)
	{
		// Slot 100 is the last one, so a row can never hold a 101st column; data past it must be
		// dropped or split before it reaches this class.
		this.attribute100 = attribute100;
	}

}
