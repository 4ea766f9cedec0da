/*
 * Gives each of 500 control-flow additional fields of an asset its own nullable slot, attribute1
 * to attribute500, each holding an AssetStatusAttribute. Every slot has a getter and a setter
 * named in the JavaBean pattern, so Jackson and any code that finds members by name reach slot N
 * through the property name attributeN. The class-level NON_NULL setting makes serialization write
 * only the slots that hold a value. When such JSON is read back, the missing slots stay null.
 * Slots are independent: nothing here links one slot to another or checks a slot against the
 * module's configuration.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Life-cycle (control flow) additional field values of an asset, one {@link AssetStatusAttribute} per
 * field name "attributeN" of the module's control-flow parameters; read and written by field name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetStatusAdditionalParams extends BaseDTO {

	/**
	 * Java serialization compares this value when it reads an instance back, and rejects a stream
	 * written with a different value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * First of 500 consecutive slots. Numbering starts at 1, so a name built from index 0 matches
	 * no member here. Every slot is a reference that starts as null.
	 */
	private AssetStatusAttribute attribute1;
	private AssetStatusAttribute attribute2;
	private AssetStatusAttribute attribute3;
	private AssetStatusAttribute attribute4;
	private AssetStatusAttribute attribute5;
	private AssetStatusAttribute attribute6;
	private AssetStatusAttribute attribute7;
	private AssetStatusAttribute attribute8;
	private AssetStatusAttribute attribute9;
	private AssetStatusAttribute attribute10;
	private AssetStatusAttribute attribute11;
	private AssetStatusAttribute attribute12;
	private AssetStatusAttribute attribute13;
	private AssetStatusAttribute attribute14;
	private AssetStatusAttribute attribute15;
	private AssetStatusAttribute attribute16;
	private AssetStatusAttribute attribute17;
	private AssetStatusAttribute attribute18;
	private AssetStatusAttribute attribute19;
	private AssetStatusAttribute attribute20;
	private AssetStatusAttribute attribute21;
	private AssetStatusAttribute attribute22;
	private AssetStatusAttribute attribute23;
	private AssetStatusAttribute attribute24;
	/**
	 * No slot, including attribute25, gets a default AssetStatusAttribute. An asset with no value
	 * for a field simply leaves that slot null.
	 */
	private AssetStatusAttribute attribute25;
	private AssetStatusAttribute attribute26;
	private AssetStatusAttribute attribute27;
	private AssetStatusAttribute attribute28;
	private AssetStatusAttribute attribute29;
	private AssetStatusAttribute attribute30;
	private AssetStatusAttribute attribute31;
	private AssetStatusAttribute attribute32;
	private AssetStatusAttribute attribute33;
	private AssetStatusAttribute attribute34;
	private AssetStatusAttribute attribute35;
	private AssetStatusAttribute attribute36;
	private AssetStatusAttribute attribute37;
	private AssetStatusAttribute attribute38;
	private AssetStatusAttribute attribute39;
	private AssetStatusAttribute attribute40;
	private AssetStatusAttribute attribute41;
	private AssetStatusAttribute attribute42;
	private AssetStatusAttribute attribute43;
	private AssetStatusAttribute attribute44;
	private AssetStatusAttribute attribute45;
	private AssetStatusAttribute attribute46;
	private AssetStatusAttribute attribute47;
	private AssetStatusAttribute attribute48;
	private AssetStatusAttribute attribute49;
	/**
	 * The field name, the getter and the setter all carry the same number 50. Name-based access
	 * and Jackson both rely on that match, so any renumbering must change all three together.
	 */
	private AssetStatusAttribute attribute50;
	private AssetStatusAttribute attribute51;
	private AssetStatusAttribute attribute52;
	private AssetStatusAttribute attribute53;
	private AssetStatusAttribute attribute54;
	private AssetStatusAttribute attribute55;
	private AssetStatusAttribute attribute56;
	private AssetStatusAttribute attribute57;
	private AssetStatusAttribute attribute58;
	private AssetStatusAttribute attribute59;
	private AssetStatusAttribute attribute60;
	private AssetStatusAttribute attribute61;
	private AssetStatusAttribute attribute62;
	private AssetStatusAttribute attribute63;
	private AssetStatusAttribute attribute64;
	private AssetStatusAttribute attribute65;
	private AssetStatusAttribute attribute66;
	private AssetStatusAttribute attribute67;
	private AssetStatusAttribute attribute68;
	private AssetStatusAttribute attribute69;
	private AssetStatusAttribute attribute70;
	private AssetStatusAttribute attribute71;
	private AssetStatusAttribute attribute72;
	private AssetStatusAttribute attribute73;
	private AssetStatusAttribute attribute74;
	/**
	 * attribute75 is private. Outside code reaches it only through its getter and setter, which
	 * are also the path Jackson takes under its default visibility rules.
	 */
	private AssetStatusAttribute attribute75;
	private AssetStatusAttribute attribute76;
	private AssetStatusAttribute attribute77;
	private AssetStatusAttribute attribute78;
	private AssetStatusAttribute attribute79;
	private AssetStatusAttribute attribute80;
	private AssetStatusAttribute attribute81;
	private AssetStatusAttribute attribute82;
	private AssetStatusAttribute attribute83;
	private AssetStatusAttribute attribute84;
	private AssetStatusAttribute attribute85;
	private AssetStatusAttribute attribute86;
	private AssetStatusAttribute attribute87;
	private AssetStatusAttribute attribute88;
	private AssetStatusAttribute attribute89;
	private AssetStatusAttribute attribute90;
	private AssetStatusAttribute attribute91;
	private AssetStatusAttribute attribute92;
	private AssetStatusAttribute attribute93;
	private AssetStatusAttribute attribute94;
	private AssetStatusAttribute attribute95;
	private AssetStatusAttribute attribute96;
	private AssetStatusAttribute attribute97;
	private AssetStatusAttribute attribute98;
	private AssetStatusAttribute attribute99;
	/**
	 * Slot 100 has no special role. The number is only part of the name, and nothing orders or
	 * limits which slots a given asset fills.
	 */
	private AssetStatusAttribute attribute100;
	private AssetStatusAttribute attribute101;
	private AssetStatusAttribute attribute102;
	private AssetStatusAttribute attribute103;
	private AssetStatusAttribute attribute104;
	private AssetStatusAttribute attribute105;
	private AssetStatusAttribute attribute106;
	private AssetStatusAttribute attribute107;
	private AssetStatusAttribute attribute108;
	private AssetStatusAttribute attribute109;
	private AssetStatusAttribute attribute110;
	private AssetStatusAttribute attribute111;
	private AssetStatusAttribute attribute112;
	private AssetStatusAttribute attribute113;
	private AssetStatusAttribute attribute114;
	private AssetStatusAttribute attribute115;
	private AssetStatusAttribute attribute116;
	private AssetStatusAttribute attribute117;
	private AssetStatusAttribute attribute118;
	private AssetStatusAttribute attribute119;
	private AssetStatusAttribute attribute120;
	private AssetStatusAttribute attribute121;
	private AssetStatusAttribute attribute122;
	private AssetStatusAttribute attribute123;
	private AssetStatusAttribute attribute124;
	/**
	 * A slot left null is not written when the object is serialized. JSON produced for an asset
	 * with only a few values therefore lists just those attributeN keys.
	 */
	private AssetStatusAttribute attribute125;
	private AssetStatusAttribute attribute126;
	private AssetStatusAttribute attribute127;
	private AssetStatusAttribute attribute128;
	private AssetStatusAttribute attribute129;
	private AssetStatusAttribute attribute130;
	private AssetStatusAttribute attribute131;
	private AssetStatusAttribute attribute132;
	private AssetStatusAttribute attribute133;
	private AssetStatusAttribute attribute134;
	private AssetStatusAttribute attribute135;
	private AssetStatusAttribute attribute136;
	private AssetStatusAttribute attribute137;
	private AssetStatusAttribute attribute138;
	private AssetStatusAttribute attribute139;
	private AssetStatusAttribute attribute140;
	private AssetStatusAttribute attribute141;
	private AssetStatusAttribute attribute142;
	private AssetStatusAttribute attribute143;
	private AssetStatusAttribute attribute144;
	private AssetStatusAttribute attribute145;
	private AssetStatusAttribute attribute146;
	private AssetStatusAttribute attribute147;
	private AssetStatusAttribute attribute148;
	private AssetStatusAttribute attribute149;
	/**
	 * The slots are separate fields, not entries in a collection. There is no size and no
	 * iteration order, and a slot 501 cannot exist without a new field and a new pair of
	 * accessors.
	 */
	private AssetStatusAttribute attribute150;
	private AssetStatusAttribute attribute151;
	private AssetStatusAttribute attribute152;
	private AssetStatusAttribute attribute153;
	private AssetStatusAttribute attribute154;
	private AssetStatusAttribute attribute155;
	private AssetStatusAttribute attribute156;
	private AssetStatusAttribute attribute157;
	private AssetStatusAttribute attribute158;
	private AssetStatusAttribute attribute159;
	private AssetStatusAttribute attribute160;
	private AssetStatusAttribute attribute161;
	private AssetStatusAttribute attribute162;
	private AssetStatusAttribute attribute163;
	private AssetStatusAttribute attribute164;
	private AssetStatusAttribute attribute165;
	private AssetStatusAttribute attribute166;
	private AssetStatusAttribute attribute167;
	private AssetStatusAttribute attribute168;
	private AssetStatusAttribute attribute169;
	private AssetStatusAttribute attribute170;
	private AssetStatusAttribute attribute171;
	private AssetStatusAttribute attribute172;
	private AssetStatusAttribute attribute173;
	private AssetStatusAttribute attribute174;
	/**
	 * Reading JSON that lacks the key attribute175 never calls its setter, so the slot keeps what
	 * it held, which is null on a freshly built instance.
	 */
	private AssetStatusAttribute attribute175;
	private AssetStatusAttribute attribute176;
	private AssetStatusAttribute attribute177;
	private AssetStatusAttribute attribute178;
	private AssetStatusAttribute attribute179;
	private AssetStatusAttribute attribute180;
	private AssetStatusAttribute attribute181;
	private AssetStatusAttribute attribute182;
	private AssetStatusAttribute attribute183;
	private AssetStatusAttribute attribute184;
	private AssetStatusAttribute attribute185;
	private AssetStatusAttribute attribute186;
	private AssetStatusAttribute attribute187;
	private AssetStatusAttribute attribute188;
	private AssetStatusAttribute attribute189;
	private AssetStatusAttribute attribute190;
	private AssetStatusAttribute attribute191;
	private AssetStatusAttribute attribute192;
	private AssetStatusAttribute attribute193;
	private AssetStatusAttribute attribute194;
	private AssetStatusAttribute attribute195;
	private AssetStatusAttribute attribute196;
	private AssetStatusAttribute attribute197;
	private AssetStatusAttribute attribute198;
	private AssetStatusAttribute attribute199;
	/**
	 * attribute200, like its neighbours, accepts any AssetStatusAttribute. Which control-flow
	 * field it stands for is decided only by the code that builds the name.
	 */
	private AssetStatusAttribute attribute200;
	private AssetStatusAttribute attribute201;
	private AssetStatusAttribute attribute202;
	private AssetStatusAttribute attribute203;
	private AssetStatusAttribute attribute204;
	private AssetStatusAttribute attribute205;
	private AssetStatusAttribute attribute206;
	private AssetStatusAttribute attribute207;
	private AssetStatusAttribute attribute208;
	private AssetStatusAttribute attribute209;
	private AssetStatusAttribute attribute210;
	private AssetStatusAttribute attribute211;
	private AssetStatusAttribute attribute212;
	private AssetStatusAttribute attribute213;
	private AssetStatusAttribute attribute214;
	private AssetStatusAttribute attribute215;
	private AssetStatusAttribute attribute216;
	private AssetStatusAttribute attribute217;
	private AssetStatusAttribute attribute218;
	private AssetStatusAttribute attribute219;
	private AssetStatusAttribute attribute220;
	private AssetStatusAttribute attribute221;
	private AssetStatusAttribute attribute222;
	private AssetStatusAttribute attribute223;
	private AssetStatusAttribute attribute224;
	/**
	 * The same AssetStatusAttribute object may be stored in more than one slot, such as
	 * attribute225 and another. Nothing here prevents that, and each of those slots is then
	 * written with that object's contents.
	 */
	private AssetStatusAttribute attribute225;
	private AssetStatusAttribute attribute226;
	private AssetStatusAttribute attribute227;
	private AssetStatusAttribute attribute228;
	private AssetStatusAttribute attribute229;
	private AssetStatusAttribute attribute230;
	private AssetStatusAttribute attribute231;
	private AssetStatusAttribute attribute232;
	private AssetStatusAttribute attribute233;
	private AssetStatusAttribute attribute234;
	private AssetStatusAttribute attribute235;
	private AssetStatusAttribute attribute236;
	private AssetStatusAttribute attribute237;
	private AssetStatusAttribute attribute238;
	private AssetStatusAttribute attribute239;
	private AssetStatusAttribute attribute240;
	private AssetStatusAttribute attribute241;
	private AssetStatusAttribute attribute242;
	private AssetStatusAttribute attribute243;
	private AssetStatusAttribute attribute244;
	private AssetStatusAttribute attribute245;
	private AssetStatusAttribute attribute246;
	private AssetStatusAttribute attribute247;
	private AssetStatusAttribute attribute248;
	private AssetStatusAttribute attribute249;
	/**
	 * Halfway through the 500 slots. The second half follows the same pattern: one private field
	 * per number, with matching public accessors further down.
	 */
	private AssetStatusAttribute attribute250;
	private AssetStatusAttribute attribute251;
	private AssetStatusAttribute attribute252;
	private AssetStatusAttribute attribute253;
	private AssetStatusAttribute attribute254;
	private AssetStatusAttribute attribute255;
	private AssetStatusAttribute attribute256;
	private AssetStatusAttribute attribute257;
	private AssetStatusAttribute attribute258;
	private AssetStatusAttribute attribute259;
	private AssetStatusAttribute attribute260;
	private AssetStatusAttribute attribute261;
	private AssetStatusAttribute attribute262;
	private AssetStatusAttribute attribute263;
	private AssetStatusAttribute attribute264;
	private AssetStatusAttribute attribute265;
	private AssetStatusAttribute attribute266;
	private AssetStatusAttribute attribute267;
	private AssetStatusAttribute attribute268;
	private AssetStatusAttribute attribute269;
	private AssetStatusAttribute attribute270;
	private AssetStatusAttribute attribute271;
	private AssetStatusAttribute attribute272;
	private AssetStatusAttribute attribute273;
	private AssetStatusAttribute attribute274;
	/**
	 * As with every slot, null and absent mean the same in output: attribute275 holding null
	 * produces no JSON key at all.
	 */
	private AssetStatusAttribute attribute275;
	private AssetStatusAttribute attribute276;
	private AssetStatusAttribute attribute277;
	private AssetStatusAttribute attribute278;
	private AssetStatusAttribute attribute279;
	private AssetStatusAttribute attribute280;
	private AssetStatusAttribute attribute281;
	private AssetStatusAttribute attribute282;
	private AssetStatusAttribute attribute283;
	private AssetStatusAttribute attribute284;
	private AssetStatusAttribute attribute285;
	private AssetStatusAttribute attribute286;
	private AssetStatusAttribute attribute287;
	private AssetStatusAttribute attribute288;
	private AssetStatusAttribute attribute289;
	private AssetStatusAttribute attribute290;
	private AssetStatusAttribute attribute291;
	private AssetStatusAttribute attribute292;
	private AssetStatusAttribute attribute293;
	private AssetStatusAttribute attribute294;
	private AssetStatusAttribute attribute295;
	private AssetStatusAttribute attribute296;
	private AssetStatusAttribute attribute297;
	private AssetStatusAttribute attribute298;
	private AssetStatusAttribute attribute299;
	/**
	 * Field names must be attribute followed by a decimal number with no padding. A lookup for
	 * attribute0300 would not find this member, attribute300.
	 */
	private AssetStatusAttribute attribute300;
	private AssetStatusAttribute attribute301;
	private AssetStatusAttribute attribute302;
	private AssetStatusAttribute attribute303;
	private AssetStatusAttribute attribute304;
	private AssetStatusAttribute attribute305;
	private AssetStatusAttribute attribute306;
	private AssetStatusAttribute attribute307;
	private AssetStatusAttribute attribute308;
	private AssetStatusAttribute attribute309;
	private AssetStatusAttribute attribute310;
	private AssetStatusAttribute attribute311;
	private AssetStatusAttribute attribute312;
	private AssetStatusAttribute attribute313;
	private AssetStatusAttribute attribute314;
	private AssetStatusAttribute attribute315;
	private AssetStatusAttribute attribute316;
	private AssetStatusAttribute attribute317;
	private AssetStatusAttribute attribute318;
	private AssetStatusAttribute attribute319;
	private AssetStatusAttribute attribute320;
	private AssetStatusAttribute attribute321;
	private AssetStatusAttribute attribute322;
	private AssetStatusAttribute attribute323;
	private AssetStatusAttribute attribute324;
	/**
	 * No slot carries validation annotations, so whatever AssetStatusAttribute is bound to
	 * attribute325 is accepted as it stands.
	 */
	private AssetStatusAttribute attribute325;
	private AssetStatusAttribute attribute326;
	private AssetStatusAttribute attribute327;
	private AssetStatusAttribute attribute328;
	private AssetStatusAttribute attribute329;
	private AssetStatusAttribute attribute330;
	private AssetStatusAttribute attribute331;
	private AssetStatusAttribute attribute332;
	private AssetStatusAttribute attribute333;
	private AssetStatusAttribute attribute334;
	private AssetStatusAttribute attribute335;
	private AssetStatusAttribute attribute336;
	private AssetStatusAttribute attribute337;
	private AssetStatusAttribute attribute338;
	private AssetStatusAttribute attribute339;
	private AssetStatusAttribute attribute340;
	private AssetStatusAttribute attribute341;
	private AssetStatusAttribute attribute342;
	private AssetStatusAttribute attribute343;
	private AssetStatusAttribute attribute344;
	private AssetStatusAttribute attribute345;
	private AssetStatusAttribute attribute346;
	private AssetStatusAttribute attribute347;
	private AssetStatusAttribute attribute348;
	private AssetStatusAttribute attribute349;
	/**
	 * Each slot costs one reference per instance, whether it is used or not. Slots without a
	 * value, like attribute350 on most assets, stay null and are skipped in output.
	 */
	private AssetStatusAttribute attribute350;
	private AssetStatusAttribute attribute351;
	private AssetStatusAttribute attribute352;
	private AssetStatusAttribute attribute353;
	private AssetStatusAttribute attribute354;
	private AssetStatusAttribute attribute355;
	private AssetStatusAttribute attribute356;
	private AssetStatusAttribute attribute357;
	private AssetStatusAttribute attribute358;
	private AssetStatusAttribute attribute359;
	private AssetStatusAttribute attribute360;
	private AssetStatusAttribute attribute361;
	private AssetStatusAttribute attribute362;
	private AssetStatusAttribute attribute363;
	private AssetStatusAttribute attribute364;
	private AssetStatusAttribute attribute365;
	private AssetStatusAttribute attribute366;
	private AssetStatusAttribute attribute367;
	private AssetStatusAttribute attribute368;
	private AssetStatusAttribute attribute369;
	private AssetStatusAttribute attribute370;
	private AssetStatusAttribute attribute371;
	private AssetStatusAttribute attribute372;
	private AssetStatusAttribute attribute373;
	private AssetStatusAttribute attribute374;
	/**
	 * attribute375 follows the same rules as slot 1: null by default, written only when set, and
	 * reached by the property name attribute375.
	 */
	private AssetStatusAttribute attribute375;
	private AssetStatusAttribute attribute376;
	private AssetStatusAttribute attribute377;
	private AssetStatusAttribute attribute378;
	private AssetStatusAttribute attribute379;
	private AssetStatusAttribute attribute380;
	private AssetStatusAttribute attribute381;
	private AssetStatusAttribute attribute382;
	private AssetStatusAttribute attribute383;
	private AssetStatusAttribute attribute384;
	private AssetStatusAttribute attribute385;
	private AssetStatusAttribute attribute386;
	private AssetStatusAttribute attribute387;
	private AssetStatusAttribute attribute388;
	private AssetStatusAttribute attribute389;
	private AssetStatusAttribute attribute390;
	private AssetStatusAttribute attribute391;
	private AssetStatusAttribute attribute392;
	private AssetStatusAttribute attribute393;
	private AssetStatusAttribute attribute394;
	private AssetStatusAttribute attribute395;
	private AssetStatusAttribute attribute396;
	private AssetStatusAttribute attribute397;
	private AssetStatusAttribute attribute398;
	private AssetStatusAttribute attribute399;
	/**
	 * Slot 400 is well inside the range, which ends at 500. Numbers above 500 have no field and no
	 * accessors.
	 */
	private AssetStatusAttribute attribute400;
	private AssetStatusAttribute attribute401;
	private AssetStatusAttribute attribute402;
	private AssetStatusAttribute attribute403;
	private AssetStatusAttribute attribute404;
	private AssetStatusAttribute attribute405;
	private AssetStatusAttribute attribute406;
	private AssetStatusAttribute attribute407;
	private AssetStatusAttribute attribute408;
	private AssetStatusAttribute attribute409;
	private AssetStatusAttribute attribute410;
	private AssetStatusAttribute attribute411;
	private AssetStatusAttribute attribute412;
	private AssetStatusAttribute attribute413;
	private AssetStatusAttribute attribute414;
	private AssetStatusAttribute attribute415;
	private AssetStatusAttribute attribute416;
	private AssetStatusAttribute attribute417;
	private AssetStatusAttribute attribute418;
	private AssetStatusAttribute attribute419;
	private AssetStatusAttribute attribute420;
	private AssetStatusAttribute attribute421;
	private AssetStatusAttribute attribute422;
	private AssetStatusAttribute attribute423;
	private AssetStatusAttribute attribute424;
	/**
	 * By default Jackson matches the incoming key attribute425 to this slot case-sensitively, so a
	 * key spelled Attribute425 does not bind here.
	 */
	private AssetStatusAttribute attribute425;
	private AssetStatusAttribute attribute426;
	private AssetStatusAttribute attribute427;
	private AssetStatusAttribute attribute428;
	private AssetStatusAttribute attribute429;
	private AssetStatusAttribute attribute430;
	private AssetStatusAttribute attribute431;
	private AssetStatusAttribute attribute432;
	private AssetStatusAttribute attribute433;
	private AssetStatusAttribute attribute434;
	private AssetStatusAttribute attribute435;
	private AssetStatusAttribute attribute436;
	private AssetStatusAttribute attribute437;
	private AssetStatusAttribute attribute438;
	private AssetStatusAttribute attribute439;
	private AssetStatusAttribute attribute440;
	private AssetStatusAttribute attribute441;
	private AssetStatusAttribute attribute442;
	private AssetStatusAttribute attribute443;
	private AssetStatusAttribute attribute444;
	private AssetStatusAttribute attribute445;
	private AssetStatusAttribute attribute446;
	private AssetStatusAttribute attribute447;
	private AssetStatusAttribute attribute448;
	private AssetStatusAttribute attribute449;
	/**
	 * Each slot holds at most one AssetStatusAttribute. A field that needs several values must
	 * carry them inside that one object.
	 */
	private AssetStatusAttribute attribute450;
	private AssetStatusAttribute attribute451;
	private AssetStatusAttribute attribute452;
	private AssetStatusAttribute attribute453;
	private AssetStatusAttribute attribute454;
	private AssetStatusAttribute attribute455;
	private AssetStatusAttribute attribute456;
	private AssetStatusAttribute attribute457;
	private AssetStatusAttribute attribute458;
	private AssetStatusAttribute attribute459;
	private AssetStatusAttribute attribute460;
	private AssetStatusAttribute attribute461;
	private AssetStatusAttribute attribute462;
	private AssetStatusAttribute attribute463;
	private AssetStatusAttribute attribute464;
	private AssetStatusAttribute attribute465;
	private AssetStatusAttribute attribute466;
	private AssetStatusAttribute attribute467;
	private AssetStatusAttribute attribute468;
	private AssetStatusAttribute attribute469;
	private AssetStatusAttribute attribute470;
	private AssetStatusAttribute attribute471;
	private AssetStatusAttribute attribute472;
	private AssetStatusAttribute attribute473;
	private AssetStatusAttribute attribute474;
	/**
	 * The last 25 slots behave exactly like the first. No slot near the end is reserved or handled
	 * differently.
	 */
	private AssetStatusAttribute attribute475;
	private AssetStatusAttribute attribute476;
	private AssetStatusAttribute attribute477;
	private AssetStatusAttribute attribute478;
	private AssetStatusAttribute attribute479;
	private AssetStatusAttribute attribute480;
	private AssetStatusAttribute attribute481;
	private AssetStatusAttribute attribute482;
	private AssetStatusAttribute attribute483;
	private AssetStatusAttribute attribute484;
	private AssetStatusAttribute attribute485;
	private AssetStatusAttribute attribute486;
	private AssetStatusAttribute attribute487;
	private AssetStatusAttribute attribute488;
	private AssetStatusAttribute attribute489;
	private AssetStatusAttribute attribute490;
	private AssetStatusAttribute attribute491;
	private AssetStatusAttribute attribute492;
	private AssetStatusAttribute attribute493;
	private AssetStatusAttribute attribute494;
	private AssetStatusAttribute attribute495;
	private AssetStatusAttribute attribute496;
	private AssetStatusAttribute attribute497;
	private AssetStatusAttribute attribute498;
	private AssetStatusAttribute attribute499;
	/**
	 * Last slot: 500 is the highest number with a field, a getter and a setter. A field name of
	 * attribute501 or above has no member here to read or write.
	 */
	private AssetStatusAttribute attribute500;

	/**
	 * Returns null on a new instance. Because of the class-level NON_NULL rule, a null here means
	 * Jackson writes no attribute1 key at all, rather than attribute1 set to null.
	 */
	public AssetStatusAttribute getAttribute1() {
		return attribute1;
	}

	/**
	 * Stores the given reference itself, with no copy and no check. Changes made later to that
	 * object through the caller's reference show up here and in the next serialization.
	 */
	public void setAttribute1(AssetStatusAttribute attribute1) {
		this.attribute1 = attribute1;
	}

	public AssetStatusAttribute getAttribute2() {
		return attribute2;
	}

	public void setAttribute2(AssetStatusAttribute attribute2) {
		this.attribute2 = attribute2;
	}

	public AssetStatusAttribute getAttribute3() {
		return attribute3;
	}

	public void setAttribute3(AssetStatusAttribute attribute3) {
		this.attribute3 = attribute3;
	}

	public AssetStatusAttribute getAttribute4() {
		return attribute4;
	}

	public void setAttribute4(AssetStatusAttribute attribute4) {
		this.attribute4 = attribute4;
	}

	public AssetStatusAttribute getAttribute5() {
		return attribute5;
	}

	public void setAttribute5(AssetStatusAttribute attribute5) {
		this.attribute5 = attribute5;
	}

	public AssetStatusAttribute getAttribute6() {
		return attribute6;
	}

	public void setAttribute6(AssetStatusAttribute attribute6) {
		this.attribute6 = attribute6;
	}

	public AssetStatusAttribute getAttribute7() {
		return attribute7;
	}

	public void setAttribute7(AssetStatusAttribute attribute7) {
		this.attribute7 = attribute7;
	}

	public AssetStatusAttribute getAttribute8() {
		return attribute8;
	}

	public void setAttribute8(AssetStatusAttribute attribute8) {
		this.attribute8 = attribute8;
	}

	public AssetStatusAttribute getAttribute9() {
		return attribute9;
	}

	public void setAttribute9(AssetStatusAttribute attribute9) {
		this.attribute9 = attribute9;
	}

	/**
	 * Jackson takes the property name from this method by dropping get and lower-casing the next
	 * letter, so getAttribute10 becomes attribute10. Code that reaches slots by field name depends
	 * on the same spelling.
	 */
	public AssetStatusAttribute getAttribute10() {
		return attribute10;
	}

	/**
	 * Passing null empties slot 10. The next serialization then leaves attribute10 out instead of
	 * writing a null.
	 */
	public void setAttribute10(AssetStatusAttribute attribute10) {
		this.attribute10 = attribute10;
	}

	public AssetStatusAttribute getAttribute11() {
		return attribute11;
	}

	public void setAttribute11(AssetStatusAttribute attribute11) {
		this.attribute11 = attribute11;
	}

	public AssetStatusAttribute getAttribute12() {
		return attribute12;
	}

	public void setAttribute12(AssetStatusAttribute attribute12) {
		this.attribute12 = attribute12;
	}

	public AssetStatusAttribute getAttribute13() {
		return attribute13;
	}

	public void setAttribute13(AssetStatusAttribute attribute13) {
		this.attribute13 = attribute13;
	}

	public AssetStatusAttribute getAttribute14() {
		return attribute14;
	}

	public void setAttribute14(AssetStatusAttribute attribute14) {
		this.attribute14 = attribute14;
	}

	public AssetStatusAttribute getAttribute15() {
		return attribute15;
	}

	public void setAttribute15(AssetStatusAttribute attribute15) {
		this.attribute15 = attribute15;
	}

	public AssetStatusAttribute getAttribute16() {
		return attribute16;
	}

	public void setAttribute16(AssetStatusAttribute attribute16) {
		this.attribute16 = attribute16;
	}

	public AssetStatusAttribute getAttribute17() {
		return attribute17;
	}

	public void setAttribute17(AssetStatusAttribute attribute17) {
		this.attribute17 = attribute17;
	}

	public AssetStatusAttribute getAttribute18() {
		return attribute18;
	}

	public void setAttribute18(AssetStatusAttribute attribute18) {
		this.attribute18 = attribute18;
	}

	public AssetStatusAttribute getAttribute19() {
		return attribute19;
	}

	public void setAttribute19(AssetStatusAttribute attribute19) {
		this.attribute19 = attribute19;
	}

	/**
	 * Returns the stored object itself, not a copy. Changing its contents through the returned
	 * reference changes what this DTO later writes for attribute20.
	 */
	public AssetStatusAttribute getAttribute20() {
		return attribute20;
	}

	/**
	 * Overwrites any earlier value: calling it with a and then with b leaves b, and a can no
	 * longer be reached through slot 20.
	 */
	public void setAttribute20(AssetStatusAttribute attribute20) {
		this.attribute20 = attribute20;
	}

	public AssetStatusAttribute getAttribute21() {
		return attribute21;
	}

	public void setAttribute21(AssetStatusAttribute attribute21) {
		this.attribute21 = attribute21;
	}

	public AssetStatusAttribute getAttribute22() {
		return attribute22;
	}

	public void setAttribute22(AssetStatusAttribute attribute22) {
		this.attribute22 = attribute22;
	}

	public AssetStatusAttribute getAttribute23() {
		return attribute23;
	}

	public void setAttribute23(AssetStatusAttribute attribute23) {
		this.attribute23 = attribute23;
	}

	public AssetStatusAttribute getAttribute24() {
		return attribute24;
	}

	public void setAttribute24(AssetStatusAttribute attribute24) {
		this.attribute24 = attribute24;
	}

	public AssetStatusAttribute getAttribute25() {
		return attribute25;
	}

	public void setAttribute25(AssetStatusAttribute attribute25) {
		this.attribute25 = attribute25;
	}

	public AssetStatusAttribute getAttribute26() {
		return attribute26;
	}

	public void setAttribute26(AssetStatusAttribute attribute26) {
		this.attribute26 = attribute26;
	}

	public AssetStatusAttribute getAttribute27() {
		return attribute27;
	}

	public void setAttribute27(AssetStatusAttribute attribute27) {
		this.attribute27 = attribute27;
	}

	public AssetStatusAttribute getAttribute28() {
		return attribute28;
	}

	public void setAttribute28(AssetStatusAttribute attribute28) {
		this.attribute28 = attribute28;
	}

	public AssetStatusAttribute getAttribute29() {
		return attribute29;
	}

	public void setAttribute29(AssetStatusAttribute attribute29) {
		this.attribute29 = attribute29;
	}

	/**
	 * Nothing is created on demand. Code that reads attribute30 and then uses the object's
	 * contents must check for null first.
	 */
	public AssetStatusAttribute getAttribute30() {
		return attribute30;
	}

	/**
	 * When JSON containing the key attribute30 is read, Jackson calls this setter with the bound
	 * object. An explicit JSON null passes null and leaves the slot empty.
	 */
	public void setAttribute30(AssetStatusAttribute attribute30) {
		this.attribute30 = attribute30;
	}

	public AssetStatusAttribute getAttribute31() {
		return attribute31;
	}

	public void setAttribute31(AssetStatusAttribute attribute31) {
		this.attribute31 = attribute31;
	}

	public AssetStatusAttribute getAttribute32() {
		return attribute32;
	}

	public void setAttribute32(AssetStatusAttribute attribute32) {
		this.attribute32 = attribute32;
	}

	public AssetStatusAttribute getAttribute33() {
		return attribute33;
	}

	public void setAttribute33(AssetStatusAttribute attribute33) {
		this.attribute33 = attribute33;
	}

	public AssetStatusAttribute getAttribute34() {
		return attribute34;
	}

	public void setAttribute34(AssetStatusAttribute attribute34) {
		this.attribute34 = attribute34;
	}

	public AssetStatusAttribute getAttribute35() {
		return attribute35;
	}

	public void setAttribute35(AssetStatusAttribute attribute35) {
		this.attribute35 = attribute35;
	}

	public AssetStatusAttribute getAttribute36() {
		return attribute36;
	}

	public void setAttribute36(AssetStatusAttribute attribute36) {
		this.attribute36 = attribute36;
	}

	public AssetStatusAttribute getAttribute37() {
		return attribute37;
	}

	public void setAttribute37(AssetStatusAttribute attribute37) {
		this.attribute37 = attribute37;
	}

	public AssetStatusAttribute getAttribute38() {
		return attribute38;
	}

	public void setAttribute38(AssetStatusAttribute attribute38) {
		this.attribute38 = attribute38;
	}

	public AssetStatusAttribute getAttribute39() {
		return attribute39;
	}

	public void setAttribute39(AssetStatusAttribute attribute39) {
		this.attribute39 = attribute39;
	}

	/**
	 * Whether attribute40 appears in the output depends only on this reference being non-null. An
	 * AssetStatusAttribute whose own values are empty still produces the key.
	 */
	public AssetStatusAttribute getAttribute40() {
		return attribute40;
	}

	/**
	 * Changes slot 40 only. The other 499 slots keep their values, so updating one control-flow
	 * field takes one setter call and leaves the asset's other values as they were.
	 */
	public void setAttribute40(AssetStatusAttribute attribute40) {
		this.attribute40 = attribute40;
	}

	public AssetStatusAttribute getAttribute41() {
		return attribute41;
	}

	public void setAttribute41(AssetStatusAttribute attribute41) {
		this.attribute41 = attribute41;
	}

	public AssetStatusAttribute getAttribute42() {
		return attribute42;
	}

	public void setAttribute42(AssetStatusAttribute attribute42) {
		this.attribute42 = attribute42;
	}

	public AssetStatusAttribute getAttribute43() {
		return attribute43;
	}

	public void setAttribute43(AssetStatusAttribute attribute43) {
		this.attribute43 = attribute43;
	}

	public AssetStatusAttribute getAttribute44() {
		return attribute44;
	}

	public void setAttribute44(AssetStatusAttribute attribute44) {
		this.attribute44 = attribute44;
	}

	public AssetStatusAttribute getAttribute45() {
		return attribute45;
	}

	public void setAttribute45(AssetStatusAttribute attribute45) {
		this.attribute45 = attribute45;
	}

	public AssetStatusAttribute getAttribute46() {
		return attribute46;
	}

	public void setAttribute46(AssetStatusAttribute attribute46) {
		this.attribute46 = attribute46;
	}

	public AssetStatusAttribute getAttribute47() {
		return attribute47;
	}

	public void setAttribute47(AssetStatusAttribute attribute47) {
		this.attribute47 = attribute47;
	}

	public AssetStatusAttribute getAttribute48() {
		return attribute48;
	}

	public void setAttribute48(AssetStatusAttribute attribute48) {
		this.attribute48 = attribute48;
	}

	public AssetStatusAttribute getAttribute49() {
		return attribute49;
	}

	public void setAttribute49(AssetStatusAttribute attribute49) {
		this.attribute49 = attribute49;
	}

	/**
	 * Example of a name-based read: the field name attribute50 is capitalised to Attribute50 and
	 * prefixed with get, which gives this method. A caller using reflection must build the name
	 * the same way.
	 */
	public AssetStatusAttribute getAttribute50() {
		return attribute50;
	}

	/**
	 * The parameter type is AssetStatusAttribute, so the JSON under attribute50 must be bindable
	 * to that type. A value Jackson cannot bind makes reading the whole object fail.
	 */
	public void setAttribute50(AssetStatusAttribute attribute50) {
		this.attribute50 = attribute50;
	}

	public AssetStatusAttribute getAttribute51() {
		return attribute51;
	}

	public void setAttribute51(AssetStatusAttribute attribute51) {
		this.attribute51 = attribute51;
	}

	public AssetStatusAttribute getAttribute52() {
		return attribute52;
	}

	public void setAttribute52(AssetStatusAttribute attribute52) {
		this.attribute52 = attribute52;
	}

	public AssetStatusAttribute getAttribute53() {
		return attribute53;
	}

	public void setAttribute53(AssetStatusAttribute attribute53) {
		this.attribute53 = attribute53;
	}

	public AssetStatusAttribute getAttribute54() {
		return attribute54;
	}

	public void setAttribute54(AssetStatusAttribute attribute54) {
		this.attribute54 = attribute54;
	}

	public AssetStatusAttribute getAttribute55() {
		return attribute55;
	}

	public void setAttribute55(AssetStatusAttribute attribute55) {
		this.attribute55 = attribute55;
	}

	public AssetStatusAttribute getAttribute56() {
		return attribute56;
	}

	public void setAttribute56(AssetStatusAttribute attribute56) {
		this.attribute56 = attribute56;
	}

	public AssetStatusAttribute getAttribute57() {
		return attribute57;
	}

	public void setAttribute57(AssetStatusAttribute attribute57) {
		this.attribute57 = attribute57;
	}

	public AssetStatusAttribute getAttribute58() {
		return attribute58;
	}

	public void setAttribute58(AssetStatusAttribute attribute58) {
		this.attribute58 = attribute58;
	}

	public AssetStatusAttribute getAttribute59() {
		return attribute59;
	}

	public void setAttribute59(AssetStatusAttribute attribute59) {
		this.attribute59 = attribute59;
	}

	/**
	 * The getter and the setter must keep the same number. If this method returned another slot,
	 * the key written as attribute60 and the key read back as attribute60 would land in different
	 * fields.
	 */
	public AssetStatusAttribute getAttribute60() {
		return attribute60;
	}

	/**
	 * The same object may be passed here and to another slot's setter. Both slots then refer to
	 * it, and an edit made through either is visible in both.
	 */
	public void setAttribute60(AssetStatusAttribute attribute60) {
		this.attribute60 = attribute60;
	}

	public AssetStatusAttribute getAttribute61() {
		return attribute61;
	}

	public void setAttribute61(AssetStatusAttribute attribute61) {
		this.attribute61 = attribute61;
	}

	public AssetStatusAttribute getAttribute62() {
		return attribute62;
	}

	public void setAttribute62(AssetStatusAttribute attribute62) {
		this.attribute62 = attribute62;
	}

	public AssetStatusAttribute getAttribute63() {
		return attribute63;
	}

	public void setAttribute63(AssetStatusAttribute attribute63) {
		this.attribute63 = attribute63;
	}

	public AssetStatusAttribute getAttribute64() {
		return attribute64;
	}

	public void setAttribute64(AssetStatusAttribute attribute64) {
		this.attribute64 = attribute64;
	}

	public AssetStatusAttribute getAttribute65() {
		return attribute65;
	}

	public void setAttribute65(AssetStatusAttribute attribute65) {
		this.attribute65 = attribute65;
	}

	public AssetStatusAttribute getAttribute66() {
		return attribute66;
	}

	public void setAttribute66(AssetStatusAttribute attribute66) {
		this.attribute66 = attribute66;
	}

	public AssetStatusAttribute getAttribute67() {
		return attribute67;
	}

	public void setAttribute67(AssetStatusAttribute attribute67) {
		this.attribute67 = attribute67;
	}

	public AssetStatusAttribute getAttribute68() {
		return attribute68;
	}

	public void setAttribute68(AssetStatusAttribute attribute68) {
		this.attribute68 = attribute68;
	}

	public AssetStatusAttribute getAttribute69() {
		return attribute69;
	}

	public void setAttribute69(AssetStatusAttribute attribute69) {
		this.attribute69 = attribute69;
	}

	/**
	 * Returns null for a field the asset has no value for. Code that lists an asset's values
	 * should skip null slots, as serialization does.
	 */
	public AssetStatusAttribute getAttribute70() {
		return attribute70;
	}

	/**
	 * Accepts the object without looking inside it, so an AssetStatusAttribute with missing parts
	 * is stored just as readily as a complete one.
	 */
	public void setAttribute70(AssetStatusAttribute attribute70) {
		this.attribute70 = attribute70;
	}

	public AssetStatusAttribute getAttribute71() {
		return attribute71;
	}

	public void setAttribute71(AssetStatusAttribute attribute71) {
		this.attribute71 = attribute71;
	}

	public AssetStatusAttribute getAttribute72() {
		return attribute72;
	}

	public void setAttribute72(AssetStatusAttribute attribute72) {
		this.attribute72 = attribute72;
	}

	public AssetStatusAttribute getAttribute73() {
		return attribute73;
	}

	public void setAttribute73(AssetStatusAttribute attribute73) {
		this.attribute73 = attribute73;
	}

	public AssetStatusAttribute getAttribute74() {
		return attribute74;
	}

	public void setAttribute74(AssetStatusAttribute attribute74) {
		this.attribute74 = attribute74;
	}

	public AssetStatusAttribute getAttribute75() {
		return attribute75;
	}

	public void setAttribute75(AssetStatusAttribute attribute75) {
		this.attribute75 = attribute75;
	}

	public AssetStatusAttribute getAttribute76() {
		return attribute76;
	}

	public void setAttribute76(AssetStatusAttribute attribute76) {
		this.attribute76 = attribute76;
	}

	public AssetStatusAttribute getAttribute77() {
		return attribute77;
	}

	public void setAttribute77(AssetStatusAttribute attribute77) {
		this.attribute77 = attribute77;
	}

	public AssetStatusAttribute getAttribute78() {
		return attribute78;
	}

	public void setAttribute78(AssetStatusAttribute attribute78) {
		this.attribute78 = attribute78;
	}

	public AssetStatusAttribute getAttribute79() {
		return attribute79;
	}

	public void setAttribute79(AssetStatusAttribute attribute79) {
		this.attribute79 = attribute79;
	}

	/**
	 * A read does not change the object. Calling it any number of times, or before any setter,
	 * returns null until slot 80 is set.
	 */
	public AssetStatusAttribute getAttribute80() {
		return attribute80;
	}

	/**
	 * Setting slot 80 makes attribute80 appear in the next serialization. Setting it back to null
	 * removes the key again.
	 */
	public void setAttribute80(AssetStatusAttribute attribute80) {
		this.attribute80 = attribute80;
	}

	public AssetStatusAttribute getAttribute81() {
		return attribute81;
	}

	public void setAttribute81(AssetStatusAttribute attribute81) {
		this.attribute81 = attribute81;
	}

	public AssetStatusAttribute getAttribute82() {
		return attribute82;
	}

	public void setAttribute82(AssetStatusAttribute attribute82) {
		this.attribute82 = attribute82;
	}

	public AssetStatusAttribute getAttribute83() {
		return attribute83;
	}

	public void setAttribute83(AssetStatusAttribute attribute83) {
		this.attribute83 = attribute83;
	}

	public AssetStatusAttribute getAttribute84() {
		return attribute84;
	}

	public void setAttribute84(AssetStatusAttribute attribute84) {
		this.attribute84 = attribute84;
	}

	public AssetStatusAttribute getAttribute85() {
		return attribute85;
	}

	public void setAttribute85(AssetStatusAttribute attribute85) {
		this.attribute85 = attribute85;
	}

	public AssetStatusAttribute getAttribute86() {
		return attribute86;
	}

	public void setAttribute86(AssetStatusAttribute attribute86) {
		this.attribute86 = attribute86;
	}

	public AssetStatusAttribute getAttribute87() {
		return attribute87;
	}

	public void setAttribute87(AssetStatusAttribute attribute87) {
		this.attribute87 = attribute87;
	}

	public AssetStatusAttribute getAttribute88() {
		return attribute88;
	}

	public void setAttribute88(AssetStatusAttribute attribute88) {
		this.attribute88 = attribute88;
	}

	public AssetStatusAttribute getAttribute89() {
		return attribute89;
	}

	public void setAttribute89(AssetStatusAttribute attribute89) {
		this.attribute89 = attribute89;
	}

	/**
	 * Reached by name only as attribute90. A lookup with any other spelling, such as a leading
	 * zero or a capital A in the property name, does not arrive here.
	 */
	public AssetStatusAttribute getAttribute90() {
		return attribute90;
	}

	/**
	 * Jackson calls setters in the order the keys appear in the JSON. If attribute90 occurs twice,
	 * the later value is the one kept.
	 */
	public void setAttribute90(AssetStatusAttribute attribute90) {
		this.attribute90 = attribute90;
	}

	public AssetStatusAttribute getAttribute91() {
		return attribute91;
	}

	public void setAttribute91(AssetStatusAttribute attribute91) {
		this.attribute91 = attribute91;
	}

	public AssetStatusAttribute getAttribute92() {
		return attribute92;
	}

	public void setAttribute92(AssetStatusAttribute attribute92) {
		this.attribute92 = attribute92;
	}

	public AssetStatusAttribute getAttribute93() {
		return attribute93;
	}

	public void setAttribute93(AssetStatusAttribute attribute93) {
		this.attribute93 = attribute93;
	}

	public AssetStatusAttribute getAttribute94() {
		return attribute94;
	}

	public void setAttribute94(AssetStatusAttribute attribute94) {
		this.attribute94 = attribute94;
	}

	public AssetStatusAttribute getAttribute95() {
		return attribute95;
	}

	public void setAttribute95(AssetStatusAttribute attribute95) {
		this.attribute95 = attribute95;
	}

	public AssetStatusAttribute getAttribute96() {
		return attribute96;
	}

	public void setAttribute96(AssetStatusAttribute attribute96) {
		this.attribute96 = attribute96;
	}

	public AssetStatusAttribute getAttribute97() {
		return attribute97;
	}

	public void setAttribute97(AssetStatusAttribute attribute97) {
		this.attribute97 = attribute97;
	}

	public AssetStatusAttribute getAttribute98() {
		return attribute98;
	}

	public void setAttribute98(AssetStatusAttribute attribute98) {
		this.attribute98 = attribute98;
	}

	public AssetStatusAttribute getAttribute99() {
		return attribute99;
	}

	public void setAttribute99(AssetStatusAttribute attribute99) {
		this.attribute99 = attribute99;
	}

	/**
	 * Slot 100 is read like every other slot; its round number means nothing in this class.
	 */
	public AssetStatusAttribute getAttribute100() {
		return attribute100;
	}

	/**
	 * No range or content check happens on write, so any AssetStatusAttribute, or null, is stored
	 * for attribute100.
	 */
	public void setAttribute100(AssetStatusAttribute attribute100) {
		this.attribute100 = attribute100;
	}

	public AssetStatusAttribute getAttribute101() {
		return attribute101;
	}

	public void setAttribute101(AssetStatusAttribute attribute101) {
		this.attribute101 = attribute101;
	}

	public AssetStatusAttribute getAttribute102() {
		return attribute102;
	}

	public void setAttribute102(AssetStatusAttribute attribute102) {
		this.attribute102 = attribute102;
	}

	public AssetStatusAttribute getAttribute103() {
		return attribute103;
	}

	public void setAttribute103(AssetStatusAttribute attribute103) {
		this.attribute103 = attribute103;
	}

	public AssetStatusAttribute getAttribute104() {
		return attribute104;
	}

	public void setAttribute104(AssetStatusAttribute attribute104) {
		this.attribute104 = attribute104;
	}

	public AssetStatusAttribute getAttribute105() {
		return attribute105;
	}

	public void setAttribute105(AssetStatusAttribute attribute105) {
		this.attribute105 = attribute105;
	}

	public AssetStatusAttribute getAttribute106() {
		return attribute106;
	}

	public void setAttribute106(AssetStatusAttribute attribute106) {
		this.attribute106 = attribute106;
	}

	public AssetStatusAttribute getAttribute107() {
		return attribute107;
	}

	public void setAttribute107(AssetStatusAttribute attribute107) {
		this.attribute107 = attribute107;
	}

	public AssetStatusAttribute getAttribute108() {
		return attribute108;
	}

	public void setAttribute108(AssetStatusAttribute attribute108) {
		this.attribute108 = attribute108;
	}

	public AssetStatusAttribute getAttribute109() {
		return attribute109;
	}

	public void setAttribute109(AssetStatusAttribute attribute109) {
		this.attribute109 = attribute109;
	}

	/**
	 * Null means the slot is unset, and there is no separate flag. An attribute110 that was
	 * explicitly cleared cannot be told apart from one that was never set.
	 */
	public AssetStatusAttribute getAttribute110() {
		return attribute110;
	}

	/**
	 * Writing null is the only way to clear slot 110, since there is no remove method.
	 * Serialization then drops the key.
	 */
	public void setAttribute110(AssetStatusAttribute attribute110) {
		this.attribute110 = attribute110;
	}

	public AssetStatusAttribute getAttribute111() {
		return attribute111;
	}

	public void setAttribute111(AssetStatusAttribute attribute111) {
		this.attribute111 = attribute111;
	}

	public AssetStatusAttribute getAttribute112() {
		return attribute112;
	}

	public void setAttribute112(AssetStatusAttribute attribute112) {
		this.attribute112 = attribute112;
	}

	public AssetStatusAttribute getAttribute113() {
		return attribute113;
	}

	public void setAttribute113(AssetStatusAttribute attribute113) {
		this.attribute113 = attribute113;
	}

	public AssetStatusAttribute getAttribute114() {
		return attribute114;
	}

	public void setAttribute114(AssetStatusAttribute attribute114) {
		this.attribute114 = attribute114;
	}

	public AssetStatusAttribute getAttribute115() {
		return attribute115;
	}

	public void setAttribute115(AssetStatusAttribute attribute115) {
		this.attribute115 = attribute115;
	}

	public AssetStatusAttribute getAttribute116() {
		return attribute116;
	}

	public void setAttribute116(AssetStatusAttribute attribute116) {
		this.attribute116 = attribute116;
	}

	public AssetStatusAttribute getAttribute117() {
		return attribute117;
	}

	public void setAttribute117(AssetStatusAttribute attribute117) {
		this.attribute117 = attribute117;
	}

	public AssetStatusAttribute getAttribute118() {
		return attribute118;
	}

	public void setAttribute118(AssetStatusAttribute attribute118) {
		this.attribute118 = attribute118;
	}

	public AssetStatusAttribute getAttribute119() {
		return attribute119;
	}

	public void setAttribute119(AssetStatusAttribute attribute119) {
		this.attribute119 = attribute119;
	}

	/**
	 * Example: for a control-flow field named attribute120, a name-based reader resolves the name
	 * to this getter. It gets the stored object, or null when the asset has no value for that
	 * field.
	 */
	public AssetStatusAttribute getAttribute120() {
		return attribute120;
	}

	/**
	 * A name-based writer resolves attribute120 to this setter. The argument must be an
	 * AssetStatusAttribute or null, since any other type does not match the parameter.
	 */
	public void setAttribute120(AssetStatusAttribute attribute120) {
		this.attribute120 = attribute120;
	}

	public AssetStatusAttribute getAttribute121() {
		return attribute121;
	}

	public void setAttribute121(AssetStatusAttribute attribute121) {
		this.attribute121 = attribute121;
	}

	public AssetStatusAttribute getAttribute122() {
		return attribute122;
	}

	public void setAttribute122(AssetStatusAttribute attribute122) {
		this.attribute122 = attribute122;
	}

	public AssetStatusAttribute getAttribute123() {
		return attribute123;
	}

	public void setAttribute123(AssetStatusAttribute attribute123) {
		this.attribute123 = attribute123;
	}

	public AssetStatusAttribute getAttribute124() {
		return attribute124;
	}

	public void setAttribute124(AssetStatusAttribute attribute124) {
		this.attribute124 = attribute124;
	}

	public AssetStatusAttribute getAttribute125() {
		return attribute125;
	}

	public void setAttribute125(AssetStatusAttribute attribute125) {
		this.attribute125 = attribute125;
	}

	public AssetStatusAttribute getAttribute126() {
		return attribute126;
	}

	public void setAttribute126(AssetStatusAttribute attribute126) {
		this.attribute126 = attribute126;
	}

	public AssetStatusAttribute getAttribute127() {
		return attribute127;
	}

	public void setAttribute127(AssetStatusAttribute attribute127) {
		this.attribute127 = attribute127;
	}

	public AssetStatusAttribute getAttribute128() {
		return attribute128;
	}

	public void setAttribute128(AssetStatusAttribute attribute128) {
		this.attribute128 = attribute128;
	}

	public AssetStatusAttribute getAttribute129() {
		return attribute129;
	}

	public void setAttribute129(AssetStatusAttribute attribute129) {
		this.attribute129 = attribute129;
	}

	/**
	 * Serialization calls this getter to decide whether attribute130 is written. A non-null result
	 * is written as a nested object, following AssetStatusAttribute's own rules.
	 */
	public AssetStatusAttribute getAttribute130() {
		return attribute130;
	}

	/**
	 * Keeps the caller's object. If the caller reuses that object for another asset after this
	 * call, both DTOs share it.
	 */
	public void setAttribute130(AssetStatusAttribute attribute130) {
		this.attribute130 = attribute130;
	}

	public AssetStatusAttribute getAttribute131() {
		return attribute131;
	}

	public void setAttribute131(AssetStatusAttribute attribute131) {
		this.attribute131 = attribute131;
	}

	public AssetStatusAttribute getAttribute132() {
		return attribute132;
	}

	public void setAttribute132(AssetStatusAttribute attribute132) {
		this.attribute132 = attribute132;
	}

	public AssetStatusAttribute getAttribute133() {
		return attribute133;
	}

	public void setAttribute133(AssetStatusAttribute attribute133) {
		this.attribute133 = attribute133;
	}

	public AssetStatusAttribute getAttribute134() {
		return attribute134;
	}

	public void setAttribute134(AssetStatusAttribute attribute134) {
		this.attribute134 = attribute134;
	}

	public AssetStatusAttribute getAttribute135() {
		return attribute135;
	}

	public void setAttribute135(AssetStatusAttribute attribute135) {
		this.attribute135 = attribute135;
	}

	public AssetStatusAttribute getAttribute136() {
		return attribute136;
	}

	public void setAttribute136(AssetStatusAttribute attribute136) {
		this.attribute136 = attribute136;
	}

	public AssetStatusAttribute getAttribute137() {
		return attribute137;
	}

	public void setAttribute137(AssetStatusAttribute attribute137) {
		this.attribute137 = attribute137;
	}

	public AssetStatusAttribute getAttribute138() {
		return attribute138;
	}

	public void setAttribute138(AssetStatusAttribute attribute138) {
		this.attribute138 = attribute138;
	}

	public AssetStatusAttribute getAttribute139() {
		return attribute139;
	}

	public void setAttribute139(AssetStatusAttribute attribute139) {
		this.attribute139 = attribute139;
	}

	/**
	 * Returns whatever was stored last, either by a setAttribute140 call or by reading the JSON
	 * key attribute140, whichever came later.
	 */
	public AssetStatusAttribute getAttribute140() {
		return attribute140;
	}

	/**
	 * Independent of slot 139 and slot 141: setting one slot never fills or clears a neighbour.
	 */
	public void setAttribute140(AssetStatusAttribute attribute140) {
		this.attribute140 = attribute140;
	}

	public AssetStatusAttribute getAttribute141() {
		return attribute141;
	}

	public void setAttribute141(AssetStatusAttribute attribute141) {
		this.attribute141 = attribute141;
	}

	public AssetStatusAttribute getAttribute142() {
		return attribute142;
	}

	public void setAttribute142(AssetStatusAttribute attribute142) {
		this.attribute142 = attribute142;
	}

	public AssetStatusAttribute getAttribute143() {
		return attribute143;
	}

	public void setAttribute143(AssetStatusAttribute attribute143) {
		this.attribute143 = attribute143;
	}

	public AssetStatusAttribute getAttribute144() {
		return attribute144;
	}

	public void setAttribute144(AssetStatusAttribute attribute144) {
		this.attribute144 = attribute144;
	}

	public AssetStatusAttribute getAttribute145() {
		return attribute145;
	}

	public void setAttribute145(AssetStatusAttribute attribute145) {
		this.attribute145 = attribute145;
	}

	public AssetStatusAttribute getAttribute146() {
		return attribute146;
	}

	public void setAttribute146(AssetStatusAttribute attribute146) {
		this.attribute146 = attribute146;
	}

	public AssetStatusAttribute getAttribute147() {
		return attribute147;
	}

	public void setAttribute147(AssetStatusAttribute attribute147) {
		this.attribute147 = attribute147;
	}

	public AssetStatusAttribute getAttribute148() {
		return attribute148;
	}

	public void setAttribute148(AssetStatusAttribute attribute148) {
		this.attribute148 = attribute148;
	}

	public AssetStatusAttribute getAttribute149() {
		return attribute149;
	}

	public void setAttribute149(AssetStatusAttribute attribute149) {
		this.attribute149 = attribute149;
	}

	/**
	 * A fresh instance, JSON read without the key attribute150, and a call to
	 * setAttribute150(null) all leave null here, and a caller cannot tell the three apart.
	 */
	public AssetStatusAttribute getAttribute150() {
		return attribute150;
	}

	/**
	 * Stores the reference in slot 150 only. The object passed in is not told which slot holds it,
	 * so the slot number exists only in the field name.
	 */
	public void setAttribute150(AssetStatusAttribute attribute150) {
		this.attribute150 = attribute150;
	}

	public AssetStatusAttribute getAttribute151() {
		return attribute151;
	}

	public void setAttribute151(AssetStatusAttribute attribute151) {
		this.attribute151 = attribute151;
	}

	public AssetStatusAttribute getAttribute152() {
		return attribute152;
	}

	public void setAttribute152(AssetStatusAttribute attribute152) {
		this.attribute152 = attribute152;
	}

	public AssetStatusAttribute getAttribute153() {
		return attribute153;
	}

	public void setAttribute153(AssetStatusAttribute attribute153) {
		this.attribute153 = attribute153;
	}

	public AssetStatusAttribute getAttribute154() {
		return attribute154;
	}

	public void setAttribute154(AssetStatusAttribute attribute154) {
		this.attribute154 = attribute154;
	}

	public AssetStatusAttribute getAttribute155() {
		return attribute155;
	}

	public void setAttribute155(AssetStatusAttribute attribute155) {
		this.attribute155 = attribute155;
	}

	public AssetStatusAttribute getAttribute156() {
		return attribute156;
	}

	public void setAttribute156(AssetStatusAttribute attribute156) {
		this.attribute156 = attribute156;
	}

	public AssetStatusAttribute getAttribute157() {
		return attribute157;
	}

	public void setAttribute157(AssetStatusAttribute attribute157) {
		this.attribute157 = attribute157;
	}

	public AssetStatusAttribute getAttribute158() {
		return attribute158;
	}

	public void setAttribute158(AssetStatusAttribute attribute158) {
		this.attribute158 = attribute158;
	}

	public AssetStatusAttribute getAttribute159() {
		return attribute159;
	}

	public void setAttribute159(AssetStatusAttribute attribute159) {
		this.attribute159 = attribute159;
	}

	/**
	 * Jackson uses this getter when writing, and name-based readers use it too. Both see the same
	 * reference, so what is read here is exactly what gets serialized.
	 */
	public AssetStatusAttribute getAttribute160() {
		return attribute160;
	}

	/**
	 * Jackson calls this for the key attribute160, and name-based writers call it too. Both paths
	 * end in this one assignment, so there is nothing else to keep in step.
	 */
	public void setAttribute160(AssetStatusAttribute attribute160) {
		this.attribute160 = attribute160;
	}

	public AssetStatusAttribute getAttribute161() {
		return attribute161;
	}

	public void setAttribute161(AssetStatusAttribute attribute161) {
		this.attribute161 = attribute161;
	}

	public AssetStatusAttribute getAttribute162() {
		return attribute162;
	}

	public void setAttribute162(AssetStatusAttribute attribute162) {
		this.attribute162 = attribute162;
	}

	public AssetStatusAttribute getAttribute163() {
		return attribute163;
	}

	public void setAttribute163(AssetStatusAttribute attribute163) {
		this.attribute163 = attribute163;
	}

	public AssetStatusAttribute getAttribute164() {
		return attribute164;
	}

	public void setAttribute164(AssetStatusAttribute attribute164) {
		this.attribute164 = attribute164;
	}

	public AssetStatusAttribute getAttribute165() {
		return attribute165;
	}

	public void setAttribute165(AssetStatusAttribute attribute165) {
		this.attribute165 = attribute165;
	}

	public AssetStatusAttribute getAttribute166() {
		return attribute166;
	}

	public void setAttribute166(AssetStatusAttribute attribute166) {
		this.attribute166 = attribute166;
	}

	public AssetStatusAttribute getAttribute167() {
		return attribute167;
	}

	public void setAttribute167(AssetStatusAttribute attribute167) {
		this.attribute167 = attribute167;
	}

	public AssetStatusAttribute getAttribute168() {
		return attribute168;
	}

	public void setAttribute168(AssetStatusAttribute attribute168) {
		this.attribute168 = attribute168;
	}

	public AssetStatusAttribute getAttribute169() {
		return attribute169;
	}

	public void setAttribute169(AssetStatusAttribute attribute169) {
		this.attribute169 = attribute169;
	}

	/**
	 * An unset slot 170 returns null, so check for null before reading the attribute's contents.
	 */
	public AssetStatusAttribute getAttribute170() {
		return attribute170;
	}

	/**
	 * Replacing the object here does not change the old one. Code that still holds the previous
	 * AssetStatusAttribute keeps it as it was.
	 */
	public void setAttribute170(AssetStatusAttribute attribute170) {
		this.attribute170 = attribute170;
	}

	public AssetStatusAttribute getAttribute171() {
		return attribute171;
	}

	public void setAttribute171(AssetStatusAttribute attribute171) {
		this.attribute171 = attribute171;
	}

	public AssetStatusAttribute getAttribute172() {
		return attribute172;
	}

	public void setAttribute172(AssetStatusAttribute attribute172) {
		this.attribute172 = attribute172;
	}

	public AssetStatusAttribute getAttribute173() {
		return attribute173;
	}

	public void setAttribute173(AssetStatusAttribute attribute173) {
		this.attribute173 = attribute173;
	}

	public AssetStatusAttribute getAttribute174() {
		return attribute174;
	}

	public void setAttribute174(AssetStatusAttribute attribute174) {
		this.attribute174 = attribute174;
	}

	public AssetStatusAttribute getAttribute175() {
		return attribute175;
	}

	public void setAttribute175(AssetStatusAttribute attribute175) {
		this.attribute175 = attribute175;
	}

	public AssetStatusAttribute getAttribute176() {
		return attribute176;
	}

	public void setAttribute176(AssetStatusAttribute attribute176) {
		this.attribute176 = attribute176;
	}

	public AssetStatusAttribute getAttribute177() {
		return attribute177;
	}

	public void setAttribute177(AssetStatusAttribute attribute177) {
		this.attribute177 = attribute177;
	}

	public AssetStatusAttribute getAttribute178() {
		return attribute178;
	}

	public void setAttribute178(AssetStatusAttribute attribute178) {
		this.attribute178 = attribute178;
	}

	public AssetStatusAttribute getAttribute179() {
		return attribute179;
	}

	public void setAttribute179(AssetStatusAttribute attribute179) {
		this.attribute179 = attribute179;
	}

	/**
	 * The key written for this slot, attribute180, is taken from the getter name. Renaming this
	 * method would change the JSON key even if the field kept its name.
	 */
	public AssetStatusAttribute getAttribute180() {
		return attribute180;
	}

	/**
	 * Setting attribute180 and then serializing writes the key attribute180 with the object's
	 * contents. Clearing the slot before serializing leaves the key out.
	 */
	public void setAttribute180(AssetStatusAttribute attribute180) {
		this.attribute180 = attribute180;
	}

	public AssetStatusAttribute getAttribute181() {
		return attribute181;
	}

	public void setAttribute181(AssetStatusAttribute attribute181) {
		this.attribute181 = attribute181;
	}

	public AssetStatusAttribute getAttribute182() {
		return attribute182;
	}

	public void setAttribute182(AssetStatusAttribute attribute182) {
		this.attribute182 = attribute182;
	}

	public AssetStatusAttribute getAttribute183() {
		return attribute183;
	}

	public void setAttribute183(AssetStatusAttribute attribute183) {
		this.attribute183 = attribute183;
	}

	public AssetStatusAttribute getAttribute184() {
		return attribute184;
	}

	public void setAttribute184(AssetStatusAttribute attribute184) {
		this.attribute184 = attribute184;
	}

	public AssetStatusAttribute getAttribute185() {
		return attribute185;
	}

	public void setAttribute185(AssetStatusAttribute attribute185) {
		this.attribute185 = attribute185;
	}

	public AssetStatusAttribute getAttribute186() {
		return attribute186;
	}

	public void setAttribute186(AssetStatusAttribute attribute186) {
		this.attribute186 = attribute186;
	}

	public AssetStatusAttribute getAttribute187() {
		return attribute187;
	}

	public void setAttribute187(AssetStatusAttribute attribute187) {
		this.attribute187 = attribute187;
	}

	public AssetStatusAttribute getAttribute188() {
		return attribute188;
	}

	public void setAttribute188(AssetStatusAttribute attribute188) {
		this.attribute188 = attribute188;
	}

	public AssetStatusAttribute getAttribute189() {
		return attribute189;
	}

	public void setAttribute189(AssetStatusAttribute attribute189) {
		this.attribute189 = attribute189;
	}

	/**
	 * The read has no failure case; it returns the reference or null.
	 */
	public AssetStatusAttribute getAttribute190() {
		return attribute190;
	}

	/**
	 * The write has no failure case either. It assigns the reference without calling anything on
	 * the argument, so even a half-built object is accepted.
	 */
	public void setAttribute190(AssetStatusAttribute attribute190) {
		this.attribute190 = attribute190;
	}

	public AssetStatusAttribute getAttribute191() {
		return attribute191;
	}

	public void setAttribute191(AssetStatusAttribute attribute191) {
		this.attribute191 = attribute191;
	}

	public AssetStatusAttribute getAttribute192() {
		return attribute192;
	}

	public void setAttribute192(AssetStatusAttribute attribute192) {
		this.attribute192 = attribute192;
	}

	public AssetStatusAttribute getAttribute193() {
		return attribute193;
	}

	public void setAttribute193(AssetStatusAttribute attribute193) {
		this.attribute193 = attribute193;
	}

	public AssetStatusAttribute getAttribute194() {
		return attribute194;
	}

	public void setAttribute194(AssetStatusAttribute attribute194) {
		this.attribute194 = attribute194;
	}

	public AssetStatusAttribute getAttribute195() {
		return attribute195;
	}

	public void setAttribute195(AssetStatusAttribute attribute195) {
		this.attribute195 = attribute195;
	}

	public AssetStatusAttribute getAttribute196() {
		return attribute196;
	}

	public void setAttribute196(AssetStatusAttribute attribute196) {
		this.attribute196 = attribute196;
	}

	public AssetStatusAttribute getAttribute197() {
		return attribute197;
	}

	public void setAttribute197(AssetStatusAttribute attribute197) {
		this.attribute197 = attribute197;
	}

	public AssetStatusAttribute getAttribute198() {
		return attribute198;
	}

	public void setAttribute198(AssetStatusAttribute attribute198) {
		this.attribute198 = attribute198;
	}

	public AssetStatusAttribute getAttribute199() {
		return attribute199;
	}

	public void setAttribute199(AssetStatusAttribute attribute199) {
		this.attribute199 = attribute199;
	}

	/**
	 * Slot 200 works the same as slot 1: null by default, read by the name attribute200, and
	 * written to JSON only when set.
	 */
	public AssetStatusAttribute getAttribute200() {
		return attribute200;
	}

	/**
	 * Any number of calls may reach this slot, and only the last one counts. For example, setting
	 * x, then null, then y leaves y.
	 */
	public void setAttribute200(AssetStatusAttribute attribute200) {
		this.attribute200 = attribute200;
	}

	public AssetStatusAttribute getAttribute201() {
		return attribute201;
	}

	public void setAttribute201(AssetStatusAttribute attribute201) {
		this.attribute201 = attribute201;
	}

	public AssetStatusAttribute getAttribute202() {
		return attribute202;
	}

	public void setAttribute202(AssetStatusAttribute attribute202) {
		this.attribute202 = attribute202;
	}

	public AssetStatusAttribute getAttribute203() {
		return attribute203;
	}

	public void setAttribute203(AssetStatusAttribute attribute203) {
		this.attribute203 = attribute203;
	}

	public AssetStatusAttribute getAttribute204() {
		return attribute204;
	}

	public void setAttribute204(AssetStatusAttribute attribute204) {
		this.attribute204 = attribute204;
	}

	public AssetStatusAttribute getAttribute205() {
		return attribute205;
	}

	public void setAttribute205(AssetStatusAttribute attribute205) {
		this.attribute205 = attribute205;
	}

	public AssetStatusAttribute getAttribute206() {
		return attribute206;
	}

	public void setAttribute206(AssetStatusAttribute attribute206) {
		this.attribute206 = attribute206;
	}

	public AssetStatusAttribute getAttribute207() {
		return attribute207;
	}

	public void setAttribute207(AssetStatusAttribute attribute207) {
		this.attribute207 = attribute207;
	}

	public AssetStatusAttribute getAttribute208() {
		return attribute208;
	}

	public void setAttribute208(AssetStatusAttribute attribute208) {
		this.attribute208 = attribute208;
	}

	public AssetStatusAttribute getAttribute209() {
		return attribute209;
	}

	public void setAttribute209(AssetStatusAttribute attribute209) {
		this.attribute209 = attribute209;
	}

	/**
	 * Because the object is shared rather than copied, reading attribute210 from two DTOs that
	 * were given the same instance returns that same object from both.
	 */
	public AssetStatusAttribute getAttribute210() {
		return attribute210;
	}

	/**
	 * Storing one instance in two DTOs makes an edit made through one visible in the other, since
	 * neither makes a copy.
	 */
	public void setAttribute210(AssetStatusAttribute attribute210) {
		this.attribute210 = attribute210;
	}

	public AssetStatusAttribute getAttribute211() {
		return attribute211;
	}

	public void setAttribute211(AssetStatusAttribute attribute211) {
		this.attribute211 = attribute211;
	}

	public AssetStatusAttribute getAttribute212() {
		return attribute212;
	}

	public void setAttribute212(AssetStatusAttribute attribute212) {
		this.attribute212 = attribute212;
	}

	public AssetStatusAttribute getAttribute213() {
		return attribute213;
	}

	public void setAttribute213(AssetStatusAttribute attribute213) {
		this.attribute213 = attribute213;
	}

	public AssetStatusAttribute getAttribute214() {
		return attribute214;
	}

	public void setAttribute214(AssetStatusAttribute attribute214) {
		this.attribute214 = attribute214;
	}

	public AssetStatusAttribute getAttribute215() {
		return attribute215;
	}

	public void setAttribute215(AssetStatusAttribute attribute215) {
		this.attribute215 = attribute215;
	}

	public AssetStatusAttribute getAttribute216() {
		return attribute216;
	}

	public void setAttribute216(AssetStatusAttribute attribute216) {
		this.attribute216 = attribute216;
	}

	public AssetStatusAttribute getAttribute217() {
		return attribute217;
	}

	public void setAttribute217(AssetStatusAttribute attribute217) {
		this.attribute217 = attribute217;
	}

	public AssetStatusAttribute getAttribute218() {
		return attribute218;
	}

	public void setAttribute218(AssetStatusAttribute attribute218) {
		this.attribute218 = attribute218;
	}

	public AssetStatusAttribute getAttribute219() {
		return attribute219;
	}

	public void setAttribute219(AssetStatusAttribute attribute219) {
		this.attribute219 = attribute219;
	}

	/**
	 * Field names outside attribute1 to attribute500 have no getter like this one, so a name-based
	 * read for them has no member to call.
	 */
	public AssetStatusAttribute getAttribute220() {
		return attribute220;
	}

	/**
	 * A name-based write likewise needs a number from 1 to 500. attribute220 is in range and
	 * resolves to this setter.
	 */
	public void setAttribute220(AssetStatusAttribute attribute220) {
		this.attribute220 = attribute220;
	}

	public AssetStatusAttribute getAttribute221() {
		return attribute221;
	}

	public void setAttribute221(AssetStatusAttribute attribute221) {
		this.attribute221 = attribute221;
	}

	public AssetStatusAttribute getAttribute222() {
		return attribute222;
	}

	public void setAttribute222(AssetStatusAttribute attribute222) {
		this.attribute222 = attribute222;
	}

	public AssetStatusAttribute getAttribute223() {
		return attribute223;
	}

	public void setAttribute223(AssetStatusAttribute attribute223) {
		this.attribute223 = attribute223;
	}

	public AssetStatusAttribute getAttribute224() {
		return attribute224;
	}

	public void setAttribute224(AssetStatusAttribute attribute224) {
		this.attribute224 = attribute224;
	}

	public AssetStatusAttribute getAttribute225() {
		return attribute225;
	}

	public void setAttribute225(AssetStatusAttribute attribute225) {
		this.attribute225 = attribute225;
	}

	public AssetStatusAttribute getAttribute226() {
		return attribute226;
	}

	public void setAttribute226(AssetStatusAttribute attribute226) {
		this.attribute226 = attribute226;
	}

	public AssetStatusAttribute getAttribute227() {
		return attribute227;
	}

	public void setAttribute227(AssetStatusAttribute attribute227) {
		this.attribute227 = attribute227;
	}

	public AssetStatusAttribute getAttribute228() {
		return attribute228;
	}

	public void setAttribute228(AssetStatusAttribute attribute228) {
		this.attribute228 = attribute228;
	}

	public AssetStatusAttribute getAttribute229() {
		return attribute229;
	}

	public void setAttribute229(AssetStatusAttribute attribute229) {
		this.attribute229 = attribute229;
	}

	/**
	 * Returns null unless the slot was filled. Reading an empty JSON object into this class leaves
	 * attribute230, and every other slot, null.
	 */
	public AssetStatusAttribute getAttribute230() {
		return attribute230;
	}

	/**
	 * Jackson calls this only when the key attribute230 is present. A JSON object without that key
	 * leaves the slot as it was.
	 */
	public void setAttribute230(AssetStatusAttribute attribute230) {
		this.attribute230 = attribute230;
	}

	public AssetStatusAttribute getAttribute231() {
		return attribute231;
	}

	public void setAttribute231(AssetStatusAttribute attribute231) {
		this.attribute231 = attribute231;
	}

	public AssetStatusAttribute getAttribute232() {
		return attribute232;
	}

	public void setAttribute232(AssetStatusAttribute attribute232) {
		this.attribute232 = attribute232;
	}

	public AssetStatusAttribute getAttribute233() {
		return attribute233;
	}

	public void setAttribute233(AssetStatusAttribute attribute233) {
		this.attribute233 = attribute233;
	}

	public AssetStatusAttribute getAttribute234() {
		return attribute234;
	}

	public void setAttribute234(AssetStatusAttribute attribute234) {
		this.attribute234 = attribute234;
	}

	public AssetStatusAttribute getAttribute235() {
		return attribute235;
	}

	public void setAttribute235(AssetStatusAttribute attribute235) {
		this.attribute235 = attribute235;
	}

	public AssetStatusAttribute getAttribute236() {
		return attribute236;
	}

	public void setAttribute236(AssetStatusAttribute attribute236) {
		this.attribute236 = attribute236;
	}

	public AssetStatusAttribute getAttribute237() {
		return attribute237;
	}

	public void setAttribute237(AssetStatusAttribute attribute237) {
		this.attribute237 = attribute237;
	}

	public AssetStatusAttribute getAttribute238() {
		return attribute238;
	}

	public void setAttribute238(AssetStatusAttribute attribute238) {
		this.attribute238 = attribute238;
	}

	public AssetStatusAttribute getAttribute239() {
		return attribute239;
	}

	public void setAttribute239(AssetStatusAttribute attribute239) {
		this.attribute239 = attribute239;
	}

	/**
	 * Reads slot 240 without side effects, so a call during serialization and another call from
	 * other code return the same reference.
	 */
	public AssetStatusAttribute getAttribute240() {
		return attribute240;
	}

	/**
	 * A new object is not merged with the old one. The values of the previous AssetStatusAttribute
	 * are dropped, not combined with the new ones.
	 */
	public void setAttribute240(AssetStatusAttribute attribute240) {
		this.attribute240 = attribute240;
	}

	public AssetStatusAttribute getAttribute241() {
		return attribute241;
	}

	public void setAttribute241(AssetStatusAttribute attribute241) {
		this.attribute241 = attribute241;
	}

	public AssetStatusAttribute getAttribute242() {
		return attribute242;
	}

	public void setAttribute242(AssetStatusAttribute attribute242) {
		this.attribute242 = attribute242;
	}

	public AssetStatusAttribute getAttribute243() {
		return attribute243;
	}

	public void setAttribute243(AssetStatusAttribute attribute243) {
		this.attribute243 = attribute243;
	}

	public AssetStatusAttribute getAttribute244() {
		return attribute244;
	}

	public void setAttribute244(AssetStatusAttribute attribute244) {
		this.attribute244 = attribute244;
	}

	public AssetStatusAttribute getAttribute245() {
		return attribute245;
	}

	public void setAttribute245(AssetStatusAttribute attribute245) {
		this.attribute245 = attribute245;
	}

	public AssetStatusAttribute getAttribute246() {
		return attribute246;
	}

	public void setAttribute246(AssetStatusAttribute attribute246) {
		this.attribute246 = attribute246;
	}

	public AssetStatusAttribute getAttribute247() {
		return attribute247;
	}

	public void setAttribute247(AssetStatusAttribute attribute247) {
		this.attribute247 = attribute247;
	}

	public AssetStatusAttribute getAttribute248() {
		return attribute248;
	}

	public void setAttribute248(AssetStatusAttribute attribute248) {
		this.attribute248 = attribute248;
	}

	public AssetStatusAttribute getAttribute249() {
		return attribute249;
	}

	public void setAttribute249(AssetStatusAttribute attribute249) {
		this.attribute249 = attribute249;
	}

	/**
	 * Halfway getter: the remaining 250 getters have exactly this shape, each returning its own
	 * slot.
	 */
	public AssetStatusAttribute getAttribute250() {
		return attribute250;
	}

	/**
	 * Halfway setter: each later setter also writes only its own field, so the number in the
	 * method name and the field name must always agree.
	 */
	public void setAttribute250(AssetStatusAttribute attribute250) {
		this.attribute250 = attribute250;
	}

	public AssetStatusAttribute getAttribute251() {
		return attribute251;
	}

	public void setAttribute251(AssetStatusAttribute attribute251) {
		this.attribute251 = attribute251;
	}

	public AssetStatusAttribute getAttribute252() {
		return attribute252;
	}

	public void setAttribute252(AssetStatusAttribute attribute252) {
		this.attribute252 = attribute252;
	}

	public AssetStatusAttribute getAttribute253() {
		return attribute253;
	}

	public void setAttribute253(AssetStatusAttribute attribute253) {
		this.attribute253 = attribute253;
	}

	public AssetStatusAttribute getAttribute254() {
		return attribute254;
	}

	public void setAttribute254(AssetStatusAttribute attribute254) {
		this.attribute254 = attribute254;
	}

	public AssetStatusAttribute getAttribute255() {
		return attribute255;
	}

	public void setAttribute255(AssetStatusAttribute attribute255) {
		this.attribute255 = attribute255;
	}

	public AssetStatusAttribute getAttribute256() {
		return attribute256;
	}

	public void setAttribute256(AssetStatusAttribute attribute256) {
		this.attribute256 = attribute256;
	}

	public AssetStatusAttribute getAttribute257() {
		return attribute257;
	}

	public void setAttribute257(AssetStatusAttribute attribute257) {
		this.attribute257 = attribute257;
	}

	public AssetStatusAttribute getAttribute258() {
		return attribute258;
	}

	public void setAttribute258(AssetStatusAttribute attribute258) {
		this.attribute258 = attribute258;
	}

	public AssetStatusAttribute getAttribute259() {
		return attribute259;
	}

	public void setAttribute259(AssetStatusAttribute attribute259) {
		this.attribute259 = attribute259;
	}

	/**
	 * Example: with attribute260 set to an object X and every other slot null, serializing this
	 * DTO writes attribute260 and none of the other 499 attribute keys.
	 */
	public AssetStatusAttribute getAttribute260() {
		return attribute260;
	}

	/**
	 * An object meant for a different control-flow field, if passed here, is filed under the key
	 * attribute260. The setter cannot tell; it relies on the slot the caller chose.
	 */
	public void setAttribute260(AssetStatusAttribute attribute260) {
		this.attribute260 = attribute260;
	}

	public AssetStatusAttribute getAttribute261() {
		return attribute261;
	}

	public void setAttribute261(AssetStatusAttribute attribute261) {
		this.attribute261 = attribute261;
	}

	public AssetStatusAttribute getAttribute262() {
		return attribute262;
	}

	public void setAttribute262(AssetStatusAttribute attribute262) {
		this.attribute262 = attribute262;
	}

	public AssetStatusAttribute getAttribute263() {
		return attribute263;
	}

	public void setAttribute263(AssetStatusAttribute attribute263) {
		this.attribute263 = attribute263;
	}

	public AssetStatusAttribute getAttribute264() {
		return attribute264;
	}

	public void setAttribute264(AssetStatusAttribute attribute264) {
		this.attribute264 = attribute264;
	}

	public AssetStatusAttribute getAttribute265() {
		return attribute265;
	}

	public void setAttribute265(AssetStatusAttribute attribute265) {
		this.attribute265 = attribute265;
	}

	public AssetStatusAttribute getAttribute266() {
		return attribute266;
	}

	public void setAttribute266(AssetStatusAttribute attribute266) {
		this.attribute266 = attribute266;
	}

	public AssetStatusAttribute getAttribute267() {
		return attribute267;
	}

	public void setAttribute267(AssetStatusAttribute attribute267) {
		this.attribute267 = attribute267;
	}

	public AssetStatusAttribute getAttribute268() {
		return attribute268;
	}

	public void setAttribute268(AssetStatusAttribute attribute268) {
		this.attribute268 = attribute268;
	}

	public AssetStatusAttribute getAttribute269() {
		return attribute269;
	}

	public void setAttribute269(AssetStatusAttribute attribute269) {
		this.attribute269 = attribute269;
	}

	/**
	 * NON_NULL checks this getter's result for this property. This class does not apply the
	 * inclusion rule to values nested inside the returned object.
	 */
	public AssetStatusAttribute getAttribute270() {
		return attribute270;
	}

	/**
	 * Null is a valid argument and the only way to clear slot 270; no exception is thrown for it.
	 */
	public void setAttribute270(AssetStatusAttribute attribute270) {
		this.attribute270 = attribute270;
	}

	public AssetStatusAttribute getAttribute271() {
		return attribute271;
	}

	public void setAttribute271(AssetStatusAttribute attribute271) {
		this.attribute271 = attribute271;
	}

	public AssetStatusAttribute getAttribute272() {
		return attribute272;
	}

	public void setAttribute272(AssetStatusAttribute attribute272) {
		this.attribute272 = attribute272;
	}

	public AssetStatusAttribute getAttribute273() {
		return attribute273;
	}

	public void setAttribute273(AssetStatusAttribute attribute273) {
		this.attribute273 = attribute273;
	}

	public AssetStatusAttribute getAttribute274() {
		return attribute274;
	}

	public void setAttribute274(AssetStatusAttribute attribute274) {
		this.attribute274 = attribute274;
	}

	public AssetStatusAttribute getAttribute275() {
		return attribute275;
	}

	public void setAttribute275(AssetStatusAttribute attribute275) {
		this.attribute275 = attribute275;
	}

	public AssetStatusAttribute getAttribute276() {
		return attribute276;
	}

	public void setAttribute276(AssetStatusAttribute attribute276) {
		this.attribute276 = attribute276;
	}

	public AssetStatusAttribute getAttribute277() {
		return attribute277;
	}

	public void setAttribute277(AssetStatusAttribute attribute277) {
		this.attribute277 = attribute277;
	}

	public AssetStatusAttribute getAttribute278() {
		return attribute278;
	}

	public void setAttribute278(AssetStatusAttribute attribute278) {
		this.attribute278 = attribute278;
	}

	public AssetStatusAttribute getAttribute279() {
		return attribute279;
	}

	public void setAttribute279(AssetStatusAttribute attribute279) {
		this.attribute279 = attribute279;
	}

	/**
	 * A caller that wants every value must call 500 getters or resolve the names one by one, since
	 * the slots are not held in a collection.
	 */
	public AssetStatusAttribute getAttribute280() {
		return attribute280;
	}

	/**
	 * Filling several slots takes one setter call per slot, for example three calls for
	 * attribute280, attribute281 and attribute282. There is no bulk setter here.
	 */
	public void setAttribute280(AssetStatusAttribute attribute280) {
		this.attribute280 = attribute280;
	}

	public AssetStatusAttribute getAttribute281() {
		return attribute281;
	}

	public void setAttribute281(AssetStatusAttribute attribute281) {
		this.attribute281 = attribute281;
	}

	public AssetStatusAttribute getAttribute282() {
		return attribute282;
	}

	public void setAttribute282(AssetStatusAttribute attribute282) {
		this.attribute282 = attribute282;
	}

	public AssetStatusAttribute getAttribute283() {
		return attribute283;
	}

	public void setAttribute283(AssetStatusAttribute attribute283) {
		this.attribute283 = attribute283;
	}

	public AssetStatusAttribute getAttribute284() {
		return attribute284;
	}

	public void setAttribute284(AssetStatusAttribute attribute284) {
		this.attribute284 = attribute284;
	}

	public AssetStatusAttribute getAttribute285() {
		return attribute285;
	}

	public void setAttribute285(AssetStatusAttribute attribute285) {
		this.attribute285 = attribute285;
	}

	public AssetStatusAttribute getAttribute286() {
		return attribute286;
	}

	public void setAttribute286(AssetStatusAttribute attribute286) {
		this.attribute286 = attribute286;
	}

	public AssetStatusAttribute getAttribute287() {
		return attribute287;
	}

	public void setAttribute287(AssetStatusAttribute attribute287) {
		this.attribute287 = attribute287;
	}

	public AssetStatusAttribute getAttribute288() {
		return attribute288;
	}

	public void setAttribute288(AssetStatusAttribute attribute288) {
		this.attribute288 = attribute288;
	}

	public AssetStatusAttribute getAttribute289() {
		return attribute289;
	}

	public void setAttribute289(AssetStatusAttribute attribute289) {
		this.attribute289 = attribute289;
	}

	/**
	 * Same contract as every getter: no copy, no default, null when unset, reached by the name
	 * attribute290.
	 */
	public AssetStatusAttribute getAttribute290() {
		return attribute290;
	}

	/**
	 * Same contract as every setter: stores the reference, replaces the old one, and clears the
	 * slot when given null.
	 */
	public void setAttribute290(AssetStatusAttribute attribute290) {
		this.attribute290 = attribute290;
	}

	public AssetStatusAttribute getAttribute291() {
		return attribute291;
	}

	public void setAttribute291(AssetStatusAttribute attribute291) {
		this.attribute291 = attribute291;
	}

	public AssetStatusAttribute getAttribute292() {
		return attribute292;
	}

	public void setAttribute292(AssetStatusAttribute attribute292) {
		this.attribute292 = attribute292;
	}

	public AssetStatusAttribute getAttribute293() {
		return attribute293;
	}

	public void setAttribute293(AssetStatusAttribute attribute293) {
		this.attribute293 = attribute293;
	}

	public AssetStatusAttribute getAttribute294() {
		return attribute294;
	}

	public void setAttribute294(AssetStatusAttribute attribute294) {
		this.attribute294 = attribute294;
	}

	public AssetStatusAttribute getAttribute295() {
		return attribute295;
	}

	public void setAttribute295(AssetStatusAttribute attribute295) {
		this.attribute295 = attribute295;
	}

	public AssetStatusAttribute getAttribute296() {
		return attribute296;
	}

	public void setAttribute296(AssetStatusAttribute attribute296) {
		this.attribute296 = attribute296;
	}

	public AssetStatusAttribute getAttribute297() {
		return attribute297;
	}

	public void setAttribute297(AssetStatusAttribute attribute297) {
		this.attribute297 = attribute297;
	}

	public AssetStatusAttribute getAttribute298() {
		return attribute298;
	}

	public void setAttribute298(AssetStatusAttribute attribute298) {
		this.attribute298 = attribute298;
	}

	public AssetStatusAttribute getAttribute299() {
		return attribute299;
	}

	public void setAttribute299(AssetStatusAttribute attribute299) {
		this.attribute299 = attribute299;
	}

	/**
	 * Slot 300 can be read only through this getter, since there is no indexed access such as
	 * get(300). Code that picks a slot by number must turn the number into the name attribute300.
	 */
	public AssetStatusAttribute getAttribute300() {
		return attribute300;
	}

	/**
	 * Slot 300 can likewise be written only through this setter. A number chosen at runtime, such
	 * as 300, must be turned into setAttribute300 by name.
	 */
	public void setAttribute300(AssetStatusAttribute attribute300) {
		this.attribute300 = attribute300;
	}

	public AssetStatusAttribute getAttribute301() {
		return attribute301;
	}

	public void setAttribute301(AssetStatusAttribute attribute301) {
		this.attribute301 = attribute301;
	}

	public AssetStatusAttribute getAttribute302() {
		return attribute302;
	}

	public void setAttribute302(AssetStatusAttribute attribute302) {
		this.attribute302 = attribute302;
	}

	public AssetStatusAttribute getAttribute303() {
		return attribute303;
	}

	public void setAttribute303(AssetStatusAttribute attribute303) {
		this.attribute303 = attribute303;
	}

	public AssetStatusAttribute getAttribute304() {
		return attribute304;
	}

	public void setAttribute304(AssetStatusAttribute attribute304) {
		this.attribute304 = attribute304;
	}

	public AssetStatusAttribute getAttribute305() {
		return attribute305;
	}

	public void setAttribute305(AssetStatusAttribute attribute305) {
		this.attribute305 = attribute305;
	}

	public AssetStatusAttribute getAttribute306() {
		return attribute306;
	}

	public void setAttribute306(AssetStatusAttribute attribute306) {
		this.attribute306 = attribute306;
	}

	public AssetStatusAttribute getAttribute307() {
		return attribute307;
	}

	public void setAttribute307(AssetStatusAttribute attribute307) {
		this.attribute307 = attribute307;
	}

	public AssetStatusAttribute getAttribute308() {
		return attribute308;
	}

	public void setAttribute308(AssetStatusAttribute attribute308) {
		this.attribute308 = attribute308;
	}

	public AssetStatusAttribute getAttribute309() {
		return attribute309;
	}

	public void setAttribute309(AssetStatusAttribute attribute309) {
		this.attribute309 = attribute309;
	}

	/**
	 * Returns the current reference on each call. Nothing is cached or computed, so the effect of
	 * a later setter call is seen at once.
	 */
	public AssetStatusAttribute getAttribute310() {
		return attribute310;
	}

	/**
	 * Takes effect immediately: a getAttribute310 call right afterwards returns the object just
	 * stored.
	 */
	public void setAttribute310(AssetStatusAttribute attribute310) {
		this.attribute310 = attribute310;
	}

	public AssetStatusAttribute getAttribute311() {
		return attribute311;
	}

	public void setAttribute311(AssetStatusAttribute attribute311) {
		this.attribute311 = attribute311;
	}

	public AssetStatusAttribute getAttribute312() {
		return attribute312;
	}

	public void setAttribute312(AssetStatusAttribute attribute312) {
		this.attribute312 = attribute312;
	}

	public AssetStatusAttribute getAttribute313() {
		return attribute313;
	}

	public void setAttribute313(AssetStatusAttribute attribute313) {
		this.attribute313 = attribute313;
	}

	public AssetStatusAttribute getAttribute314() {
		return attribute314;
	}

	public void setAttribute314(AssetStatusAttribute attribute314) {
		this.attribute314 = attribute314;
	}

	public AssetStatusAttribute getAttribute315() {
		return attribute315;
	}

	public void setAttribute315(AssetStatusAttribute attribute315) {
		this.attribute315 = attribute315;
	}

	public AssetStatusAttribute getAttribute316() {
		return attribute316;
	}

	public void setAttribute316(AssetStatusAttribute attribute316) {
		this.attribute316 = attribute316;
	}

	public AssetStatusAttribute getAttribute317() {
		return attribute317;
	}

	public void setAttribute317(AssetStatusAttribute attribute317) {
		this.attribute317 = attribute317;
	}

	public AssetStatusAttribute getAttribute318() {
		return attribute318;
	}

	public void setAttribute318(AssetStatusAttribute attribute318) {
		this.attribute318 = attribute318;
	}

	public AssetStatusAttribute getAttribute319() {
		return attribute319;
	}

	public void setAttribute319(AssetStatusAttribute attribute319) {
		this.attribute319 = attribute319;
	}

	/**
	 * A non-null return makes the key attribute320 appear in output, even when the stored object
	 * was created empty.
	 */
	public AssetStatusAttribute getAttribute320() {
		return attribute320;
	}

	/**
	 * Storing an empty AssetStatusAttribute still counts as set: the slot is non-null, so
	 * attribute320 is written.
	 */
	public void setAttribute320(AssetStatusAttribute attribute320) {
		this.attribute320 = attribute320;
	}

	public AssetStatusAttribute getAttribute321() {
		return attribute321;
	}

	public void setAttribute321(AssetStatusAttribute attribute321) {
		this.attribute321 = attribute321;
	}

	public AssetStatusAttribute getAttribute322() {
		return attribute322;
	}

	public void setAttribute322(AssetStatusAttribute attribute322) {
		this.attribute322 = attribute322;
	}

	public AssetStatusAttribute getAttribute323() {
		return attribute323;
	}

	public void setAttribute323(AssetStatusAttribute attribute323) {
		this.attribute323 = attribute323;
	}

	public AssetStatusAttribute getAttribute324() {
		return attribute324;
	}

	public void setAttribute324(AssetStatusAttribute attribute324) {
		this.attribute324 = attribute324;
	}

	public AssetStatusAttribute getAttribute325() {
		return attribute325;
	}

	public void setAttribute325(AssetStatusAttribute attribute325) {
		this.attribute325 = attribute325;
	}

	public AssetStatusAttribute getAttribute326() {
		return attribute326;
	}

	public void setAttribute326(AssetStatusAttribute attribute326) {
		this.attribute326 = attribute326;
	}

	public AssetStatusAttribute getAttribute327() {
		return attribute327;
	}

	public void setAttribute327(AssetStatusAttribute attribute327) {
		this.attribute327 = attribute327;
	}

	public AssetStatusAttribute getAttribute328() {
		return attribute328;
	}

	public void setAttribute328(AssetStatusAttribute attribute328) {
		this.attribute328 = attribute328;
	}

	public AssetStatusAttribute getAttribute329() {
		return attribute329;
	}

	public void setAttribute329(AssetStatusAttribute attribute329) {
		this.attribute329 = attribute329;
	}

	/**
	 * On a DTO filled from JSON, this returns the object Jackson built from the key attribute330,
	 * or null when the key was absent or null.
	 */
	public AssetStatusAttribute getAttribute330() {
		return attribute330;
	}

	/**
	 * When reading JSON, Jackson builds a new AssetStatusAttribute for the key attribute330 and
	 * passes it here. After reading, this slot holds an object that no other DTO refers to.
	 */
	public void setAttribute330(AssetStatusAttribute attribute330) {
		this.attribute330 = attribute330;
	}

	public AssetStatusAttribute getAttribute331() {
		return attribute331;
	}

	public void setAttribute331(AssetStatusAttribute attribute331) {
		this.attribute331 = attribute331;
	}

	public AssetStatusAttribute getAttribute332() {
		return attribute332;
	}

	public void setAttribute332(AssetStatusAttribute attribute332) {
		this.attribute332 = attribute332;
	}

	public AssetStatusAttribute getAttribute333() {
		return attribute333;
	}

	public void setAttribute333(AssetStatusAttribute attribute333) {
		this.attribute333 = attribute333;
	}

	public AssetStatusAttribute getAttribute334() {
		return attribute334;
	}

	public void setAttribute334(AssetStatusAttribute attribute334) {
		this.attribute334 = attribute334;
	}

	public AssetStatusAttribute getAttribute335() {
		return attribute335;
	}

	public void setAttribute335(AssetStatusAttribute attribute335) {
		this.attribute335 = attribute335;
	}

	public AssetStatusAttribute getAttribute336() {
		return attribute336;
	}

	public void setAttribute336(AssetStatusAttribute attribute336) {
		this.attribute336 = attribute336;
	}

	public AssetStatusAttribute getAttribute337() {
		return attribute337;
	}

	public void setAttribute337(AssetStatusAttribute attribute337) {
		this.attribute337 = attribute337;
	}

	public AssetStatusAttribute getAttribute338() {
		return attribute338;
	}

	public void setAttribute338(AssetStatusAttribute attribute338) {
		this.attribute338 = attribute338;
	}

	public AssetStatusAttribute getAttribute339() {
		return attribute339;
	}

	public void setAttribute339(AssetStatusAttribute attribute339) {
		this.attribute339 = attribute339;
	}

	/**
	 * Returns the object as it is now. Edits made after setAttribute340 are included, since the
	 * slot holds a reference, not a snapshot.
	 */
	public AssetStatusAttribute getAttribute340() {
		return attribute340;
	}

	/**
	 * Stores a reference, not a snapshot: editing the object after this call and before
	 * serializing changes what is written for attribute340.
	 */
	public void setAttribute340(AssetStatusAttribute attribute340) {
		this.attribute340 = attribute340;
	}

	public AssetStatusAttribute getAttribute341() {
		return attribute341;
	}

	public void setAttribute341(AssetStatusAttribute attribute341) {
		this.attribute341 = attribute341;
	}

	public AssetStatusAttribute getAttribute342() {
		return attribute342;
	}

	public void setAttribute342(AssetStatusAttribute attribute342) {
		this.attribute342 = attribute342;
	}

	public AssetStatusAttribute getAttribute343() {
		return attribute343;
	}

	public void setAttribute343(AssetStatusAttribute attribute343) {
		this.attribute343 = attribute343;
	}

	public AssetStatusAttribute getAttribute344() {
		return attribute344;
	}

	public void setAttribute344(AssetStatusAttribute attribute344) {
		this.attribute344 = attribute344;
	}

	public AssetStatusAttribute getAttribute345() {
		return attribute345;
	}

	public void setAttribute345(AssetStatusAttribute attribute345) {
		this.attribute345 = attribute345;
	}

	public AssetStatusAttribute getAttribute346() {
		return attribute346;
	}

	public void setAttribute346(AssetStatusAttribute attribute346) {
		this.attribute346 = attribute346;
	}

	public AssetStatusAttribute getAttribute347() {
		return attribute347;
	}

	public void setAttribute347(AssetStatusAttribute attribute347) {
		this.attribute347 = attribute347;
	}

	public AssetStatusAttribute getAttribute348() {
		return attribute348;
	}

	public void setAttribute348(AssetStatusAttribute attribute348) {
		this.attribute348 = attribute348;
	}

	public AssetStatusAttribute getAttribute349() {
		return attribute349;
	}

	public void setAttribute349(AssetStatusAttribute attribute349) {
		this.attribute349 = attribute349;
	}

	/**
	 * Slot 350 shows the general rule for readers: treat null as "no value" for that control-flow
	 * field.
	 */
	public AssetStatusAttribute getAttribute350() {
		return attribute350;
	}

	/**
	 * Slot 350 shows the general rule for writers: pass the object to record a value, and pass
	 * null to drop it.
	 */
	public void setAttribute350(AssetStatusAttribute attribute350) {
		this.attribute350 = attribute350;
	}

	public AssetStatusAttribute getAttribute351() {
		return attribute351;
	}

	public void setAttribute351(AssetStatusAttribute attribute351) {
		this.attribute351 = attribute351;
	}

	public AssetStatusAttribute getAttribute352() {
		return attribute352;
	}

	public void setAttribute352(AssetStatusAttribute attribute352) {
		this.attribute352 = attribute352;
	}

	public AssetStatusAttribute getAttribute353() {
		return attribute353;
	}

	public void setAttribute353(AssetStatusAttribute attribute353) {
		this.attribute353 = attribute353;
	}

	public AssetStatusAttribute getAttribute354() {
		return attribute354;
	}

	public void setAttribute354(AssetStatusAttribute attribute354) {
		this.attribute354 = attribute354;
	}

	public AssetStatusAttribute getAttribute355() {
		return attribute355;
	}

	public void setAttribute355(AssetStatusAttribute attribute355) {
		this.attribute355 = attribute355;
	}

	public AssetStatusAttribute getAttribute356() {
		return attribute356;
	}

	public void setAttribute356(AssetStatusAttribute attribute356) {
		this.attribute356 = attribute356;
	}

	public AssetStatusAttribute getAttribute357() {
		return attribute357;
	}

	public void setAttribute357(AssetStatusAttribute attribute357) {
		this.attribute357 = attribute357;
	}

	public AssetStatusAttribute getAttribute358() {
		return attribute358;
	}

	public void setAttribute358(AssetStatusAttribute attribute358) {
		this.attribute358 = attribute358;
	}

	public AssetStatusAttribute getAttribute359() {
		return attribute359;
	}

	public void setAttribute359(AssetStatusAttribute attribute359) {
		this.attribute359 = attribute359;
	}

	/**
	 * The JSON key is taken from this getter's name, so attribute360 in output always comes from
	 * this method.
	 */
	public AssetStatusAttribute getAttribute360() {
		return attribute360;
	}

	/**
	 * An incoming key attribute360 always lands in this slot, because Jackson matches the key to
	 * this setter's name.
	 */
	public void setAttribute360(AssetStatusAttribute attribute360) {
		this.attribute360 = attribute360;
	}

	public AssetStatusAttribute getAttribute361() {
		return attribute361;
	}

	public void setAttribute361(AssetStatusAttribute attribute361) {
		this.attribute361 = attribute361;
	}

	public AssetStatusAttribute getAttribute362() {
		return attribute362;
	}

	public void setAttribute362(AssetStatusAttribute attribute362) {
		this.attribute362 = attribute362;
	}

	public AssetStatusAttribute getAttribute363() {
		return attribute363;
	}

	public void setAttribute363(AssetStatusAttribute attribute363) {
		this.attribute363 = attribute363;
	}

	public AssetStatusAttribute getAttribute364() {
		return attribute364;
	}

	public void setAttribute364(AssetStatusAttribute attribute364) {
		this.attribute364 = attribute364;
	}

	public AssetStatusAttribute getAttribute365() {
		return attribute365;
	}

	public void setAttribute365(AssetStatusAttribute attribute365) {
		this.attribute365 = attribute365;
	}

	public AssetStatusAttribute getAttribute366() {
		return attribute366;
	}

	public void setAttribute366(AssetStatusAttribute attribute366) {
		this.attribute366 = attribute366;
	}

	public AssetStatusAttribute getAttribute367() {
		return attribute367;
	}

	public void setAttribute367(AssetStatusAttribute attribute367) {
		this.attribute367 = attribute367;
	}

	public AssetStatusAttribute getAttribute368() {
		return attribute368;
	}

	public void setAttribute368(AssetStatusAttribute attribute368) {
		this.attribute368 = attribute368;
	}

	public AssetStatusAttribute getAttribute369() {
		return attribute369;
	}

	public void setAttribute369(AssetStatusAttribute attribute369) {
		this.attribute369 = attribute369;
	}

	/**
	 * Example: if a DTO with attribute370 set is serialized and then read back into a new
	 * instance, getAttribute370 on the copy returns a new object built from what was written, not
	 * the original instance.
	 */
	public AssetStatusAttribute getAttribute370() {
		return attribute370;
	}

	/**
	 * In that round trip this setter receives the newly built object, so the original and the copy
	 * no longer share state for slot 370.
	 */
	public void setAttribute370(AssetStatusAttribute attribute370) {
		this.attribute370 = attribute370;
	}

	public AssetStatusAttribute getAttribute371() {
		return attribute371;
	}

	public void setAttribute371(AssetStatusAttribute attribute371) {
		this.attribute371 = attribute371;
	}

	public AssetStatusAttribute getAttribute372() {
		return attribute372;
	}

	public void setAttribute372(AssetStatusAttribute attribute372) {
		this.attribute372 = attribute372;
	}

	public AssetStatusAttribute getAttribute373() {
		return attribute373;
	}

	public void setAttribute373(AssetStatusAttribute attribute373) {
		this.attribute373 = attribute373;
	}

	public AssetStatusAttribute getAttribute374() {
		return attribute374;
	}

	public void setAttribute374(AssetStatusAttribute attribute374) {
		this.attribute374 = attribute374;
	}

	public AssetStatusAttribute getAttribute375() {
		return attribute375;
	}

	public void setAttribute375(AssetStatusAttribute attribute375) {
		this.attribute375 = attribute375;
	}

	public AssetStatusAttribute getAttribute376() {
		return attribute376;
	}

	public void setAttribute376(AssetStatusAttribute attribute376) {
		this.attribute376 = attribute376;
	}

	public AssetStatusAttribute getAttribute377() {
		return attribute377;
	}

	public void setAttribute377(AssetStatusAttribute attribute377) {
		this.attribute377 = attribute377;
	}

	public AssetStatusAttribute getAttribute378() {
		return attribute378;
	}

	public void setAttribute378(AssetStatusAttribute attribute378) {
		this.attribute378 = attribute378;
	}

	public AssetStatusAttribute getAttribute379() {
		return attribute379;
	}

	public void setAttribute379(AssetStatusAttribute attribute379) {
		this.attribute379 = attribute379;
	}

	/**
	 * Reads one slot out of 500. The cost does not depend on how many other slots are set.
	 */
	public AssetStatusAttribute getAttribute380() {
		return attribute380;
	}

	/**
	 * Writes one slot out of 500 with a single assignment, without scanning or resizing anything.
	 */
	public void setAttribute380(AssetStatusAttribute attribute380) {
		this.attribute380 = attribute380;
	}

	public AssetStatusAttribute getAttribute381() {
		return attribute381;
	}

	public void setAttribute381(AssetStatusAttribute attribute381) {
		this.attribute381 = attribute381;
	}

	public AssetStatusAttribute getAttribute382() {
		return attribute382;
	}

	public void setAttribute382(AssetStatusAttribute attribute382) {
		this.attribute382 = attribute382;
	}

	public AssetStatusAttribute getAttribute383() {
		return attribute383;
	}

	public void setAttribute383(AssetStatusAttribute attribute383) {
		this.attribute383 = attribute383;
	}

	public AssetStatusAttribute getAttribute384() {
		return attribute384;
	}

	public void setAttribute384(AssetStatusAttribute attribute384) {
		this.attribute384 = attribute384;
	}

	public AssetStatusAttribute getAttribute385() {
		return attribute385;
	}

	public void setAttribute385(AssetStatusAttribute attribute385) {
		this.attribute385 = attribute385;
	}

	public AssetStatusAttribute getAttribute386() {
		return attribute386;
	}

	public void setAttribute386(AssetStatusAttribute attribute386) {
		this.attribute386 = attribute386;
	}

	public AssetStatusAttribute getAttribute387() {
		return attribute387;
	}

	public void setAttribute387(AssetStatusAttribute attribute387) {
		this.attribute387 = attribute387;
	}

	public AssetStatusAttribute getAttribute388() {
		return attribute388;
	}

	public void setAttribute388(AssetStatusAttribute attribute388) {
		this.attribute388 = attribute388;
	}

	public AssetStatusAttribute getAttribute389() {
		return attribute389;
	}

	public void setAttribute389(AssetStatusAttribute attribute389) {
		this.attribute389 = attribute389;
	}

	/**
	 * A null from here and a missing key attribute390 in JSON describe the same state. That is
	 * what keeps unset slots the same through writing and reading.
	 */
	public AssetStatusAttribute getAttribute390() {
		return attribute390;
	}

	/**
	 * If slot 390 is null when the DTO is serialized and the JSON is then read back, the slot is
	 * null again; unset slots stay unset through the round trip.
	 */
	public void setAttribute390(AssetStatusAttribute attribute390) {
		this.attribute390 = attribute390;
	}

	public AssetStatusAttribute getAttribute391() {
		return attribute391;
	}

	public void setAttribute391(AssetStatusAttribute attribute391) {
		this.attribute391 = attribute391;
	}

	public AssetStatusAttribute getAttribute392() {
		return attribute392;
	}

	public void setAttribute392(AssetStatusAttribute attribute392) {
		this.attribute392 = attribute392;
	}

	public AssetStatusAttribute getAttribute393() {
		return attribute393;
	}

	public void setAttribute393(AssetStatusAttribute attribute393) {
		this.attribute393 = attribute393;
	}

	public AssetStatusAttribute getAttribute394() {
		return attribute394;
	}

	public void setAttribute394(AssetStatusAttribute attribute394) {
		this.attribute394 = attribute394;
	}

	public AssetStatusAttribute getAttribute395() {
		return attribute395;
	}

	public void setAttribute395(AssetStatusAttribute attribute395) {
		this.attribute395 = attribute395;
	}

	public AssetStatusAttribute getAttribute396() {
		return attribute396;
	}

	public void setAttribute396(AssetStatusAttribute attribute396) {
		this.attribute396 = attribute396;
	}

	public AssetStatusAttribute getAttribute397() {
		return attribute397;
	}

	public void setAttribute397(AssetStatusAttribute attribute397) {
		this.attribute397 = attribute397;
	}

	public AssetStatusAttribute getAttribute398() {
		return attribute398;
	}

	public void setAttribute398(AssetStatusAttribute attribute398) {
		this.attribute398 = attribute398;
	}

	public AssetStatusAttribute getAttribute399() {
		return attribute399;
	}

	public void setAttribute399(AssetStatusAttribute attribute399) {
		this.attribute399 = attribute399;
	}

	/**
	 * Slot 400 is in the last fifth of the range but handled no differently; only numbers above
	 * 500 fall outside it.
	 */
	public AssetStatusAttribute getAttribute400() {
		return attribute400;
	}

	/**
	 * Writes to slot 400 follow the same rules as slot 1: overwriting, clearing with null and
	 * sharing an instance all behave the same way.
	 */
	public void setAttribute400(AssetStatusAttribute attribute400) {
		this.attribute400 = attribute400;
	}

	public AssetStatusAttribute getAttribute401() {
		return attribute401;
	}

	public void setAttribute401(AssetStatusAttribute attribute401) {
		this.attribute401 = attribute401;
	}

	public AssetStatusAttribute getAttribute402() {
		return attribute402;
	}

	public void setAttribute402(AssetStatusAttribute attribute402) {
		this.attribute402 = attribute402;
	}

	public AssetStatusAttribute getAttribute403() {
		return attribute403;
	}

	public void setAttribute403(AssetStatusAttribute attribute403) {
		this.attribute403 = attribute403;
	}

	public AssetStatusAttribute getAttribute404() {
		return attribute404;
	}

	public void setAttribute404(AssetStatusAttribute attribute404) {
		this.attribute404 = attribute404;
	}

	public AssetStatusAttribute getAttribute405() {
		return attribute405;
	}

	public void setAttribute405(AssetStatusAttribute attribute405) {
		this.attribute405 = attribute405;
	}

	public AssetStatusAttribute getAttribute406() {
		return attribute406;
	}

	public void setAttribute406(AssetStatusAttribute attribute406) {
		this.attribute406 = attribute406;
	}

	public AssetStatusAttribute getAttribute407() {
		return attribute407;
	}

	public void setAttribute407(AssetStatusAttribute attribute407) {
		this.attribute407 = attribute407;
	}

	public AssetStatusAttribute getAttribute408() {
		return attribute408;
	}

	public void setAttribute408(AssetStatusAttribute attribute408) {
		this.attribute408 = attribute408;
	}

	public AssetStatusAttribute getAttribute409() {
		return attribute409;
	}

	public void setAttribute409(AssetStatusAttribute attribute409) {
		this.attribute409 = attribute409;
	}

	/**
	 * Returns exactly the last stored reference, including one set by a name-based writer, since
	 * every write path assigns the same field.
	 */
	public AssetStatusAttribute getAttribute410() {
		return attribute410;
	}

	/**
	 * Does not compare the new object with the old one: storing an equal object still replaces the
	 * reference in slot 410.
	 */
	public void setAttribute410(AssetStatusAttribute attribute410) {
		this.attribute410 = attribute410;
	}

	public AssetStatusAttribute getAttribute411() {
		return attribute411;
	}

	public void setAttribute411(AssetStatusAttribute attribute411) {
		this.attribute411 = attribute411;
	}

	public AssetStatusAttribute getAttribute412() {
		return attribute412;
	}

	public void setAttribute412(AssetStatusAttribute attribute412) {
		this.attribute412 = attribute412;
	}

	public AssetStatusAttribute getAttribute413() {
		return attribute413;
	}

	public void setAttribute413(AssetStatusAttribute attribute413) {
		this.attribute413 = attribute413;
	}

	public AssetStatusAttribute getAttribute414() {
		return attribute414;
	}

	public void setAttribute414(AssetStatusAttribute attribute414) {
		this.attribute414 = attribute414;
	}

	public AssetStatusAttribute getAttribute415() {
		return attribute415;
	}

	public void setAttribute415(AssetStatusAttribute attribute415) {
		this.attribute415 = attribute415;
	}

	public AssetStatusAttribute getAttribute416() {
		return attribute416;
	}

	public void setAttribute416(AssetStatusAttribute attribute416) {
		this.attribute416 = attribute416;
	}

	public AssetStatusAttribute getAttribute417() {
		return attribute417;
	}

	public void setAttribute417(AssetStatusAttribute attribute417) {
		this.attribute417 = attribute417;
	}

	public AssetStatusAttribute getAttribute418() {
		return attribute418;
	}

	public void setAttribute418(AssetStatusAttribute attribute418) {
		this.attribute418 = attribute418;
	}

	public AssetStatusAttribute getAttribute419() {
		return attribute419;
	}

	public void setAttribute419(AssetStatusAttribute attribute419) {
		this.attribute419 = attribute419;
	}

	/**
	 * Example: for an asset whose control flow sets attribute3 and attribute420, getAttribute420
	 * returns its object, and the getters of slots that were not set return null.
	 */
	public AssetStatusAttribute getAttribute420() {
		return attribute420;
	}

	/**
	 * The order of writes across slots does not matter: setting attribute420 before or after
	 * attribute3 leaves both set in the same way.
	 */
	public void setAttribute420(AssetStatusAttribute attribute420) {
		this.attribute420 = attribute420;
	}

	public AssetStatusAttribute getAttribute421() {
		return attribute421;
	}

	public void setAttribute421(AssetStatusAttribute attribute421) {
		this.attribute421 = attribute421;
	}

	public AssetStatusAttribute getAttribute422() {
		return attribute422;
	}

	public void setAttribute422(AssetStatusAttribute attribute422) {
		this.attribute422 = attribute422;
	}

	public AssetStatusAttribute getAttribute423() {
		return attribute423;
	}

	public void setAttribute423(AssetStatusAttribute attribute423) {
		this.attribute423 = attribute423;
	}

	public AssetStatusAttribute getAttribute424() {
		return attribute424;
	}

	public void setAttribute424(AssetStatusAttribute attribute424) {
		this.attribute424 = attribute424;
	}

	public AssetStatusAttribute getAttribute425() {
		return attribute425;
	}

	public void setAttribute425(AssetStatusAttribute attribute425) {
		this.attribute425 = attribute425;
	}

	public AssetStatusAttribute getAttribute426() {
		return attribute426;
	}

	public void setAttribute426(AssetStatusAttribute attribute426) {
		this.attribute426 = attribute426;
	}

	public AssetStatusAttribute getAttribute427() {
		return attribute427;
	}

	public void setAttribute427(AssetStatusAttribute attribute427) {
		this.attribute427 = attribute427;
	}

	public AssetStatusAttribute getAttribute428() {
		return attribute428;
	}

	public void setAttribute428(AssetStatusAttribute attribute428) {
		this.attribute428 = attribute428;
	}

	public AssetStatusAttribute getAttribute429() {
		return attribute429;
	}

	public void setAttribute429(AssetStatusAttribute attribute429) {
		this.attribute429 = attribute429;
	}

	/**
	 * Jackson writes attribute430 using this getter's declared return type, AssetStatusAttribute.
	 */
	public AssetStatusAttribute getAttribute430() {
		return attribute430;
	}

	/**
	 * Jackson binds the key attribute430 to the declared parameter type, AssetStatusAttribute.
	 * Changing that type would change what JSON this slot accepts.
	 */
	public void setAttribute430(AssetStatusAttribute attribute430) {
		this.attribute430 = attribute430;
	}

	public AssetStatusAttribute getAttribute431() {
		return attribute431;
	}

	public void setAttribute431(AssetStatusAttribute attribute431) {
		this.attribute431 = attribute431;
	}

	public AssetStatusAttribute getAttribute432() {
		return attribute432;
	}

	public void setAttribute432(AssetStatusAttribute attribute432) {
		this.attribute432 = attribute432;
	}

	public AssetStatusAttribute getAttribute433() {
		return attribute433;
	}

	public void setAttribute433(AssetStatusAttribute attribute433) {
		this.attribute433 = attribute433;
	}

	public AssetStatusAttribute getAttribute434() {
		return attribute434;
	}

	public void setAttribute434(AssetStatusAttribute attribute434) {
		this.attribute434 = attribute434;
	}

	public AssetStatusAttribute getAttribute435() {
		return attribute435;
	}

	public void setAttribute435(AssetStatusAttribute attribute435) {
		this.attribute435 = attribute435;
	}

	public AssetStatusAttribute getAttribute436() {
		return attribute436;
	}

	public void setAttribute436(AssetStatusAttribute attribute436) {
		this.attribute436 = attribute436;
	}

	public AssetStatusAttribute getAttribute437() {
		return attribute437;
	}

	public void setAttribute437(AssetStatusAttribute attribute437) {
		this.attribute437 = attribute437;
	}

	public AssetStatusAttribute getAttribute438() {
		return attribute438;
	}

	public void setAttribute438(AssetStatusAttribute attribute438) {
		this.attribute438 = attribute438;
	}

	public AssetStatusAttribute getAttribute439() {
		return attribute439;
	}

	public void setAttribute439(AssetStatusAttribute attribute439) {
		this.attribute439 = attribute439;
	}

	/**
	 * Gives null until slot 440 is set, including right after the no-argument constructor, because
	 * object fields in Java start as null.
	 */
	public AssetStatusAttribute getAttribute440() {
		return attribute440;
	}

	/**
	 * No constructor fills slot 440. A value gets in only through this setter, whether called
	 * directly, by name or by Jackson.
	 */
	public void setAttribute440(AssetStatusAttribute attribute440) {
		this.attribute440 = attribute440;
	}

	public AssetStatusAttribute getAttribute441() {
		return attribute441;
	}

	public void setAttribute441(AssetStatusAttribute attribute441) {
		this.attribute441 = attribute441;
	}

	public AssetStatusAttribute getAttribute442() {
		return attribute442;
	}

	public void setAttribute442(AssetStatusAttribute attribute442) {
		this.attribute442 = attribute442;
	}

	public AssetStatusAttribute getAttribute443() {
		return attribute443;
	}

	public void setAttribute443(AssetStatusAttribute attribute443) {
		this.attribute443 = attribute443;
	}

	public AssetStatusAttribute getAttribute444() {
		return attribute444;
	}

	public void setAttribute444(AssetStatusAttribute attribute444) {
		this.attribute444 = attribute444;
	}

	public AssetStatusAttribute getAttribute445() {
		return attribute445;
	}

	public void setAttribute445(AssetStatusAttribute attribute445) {
		this.attribute445 = attribute445;
	}

	public AssetStatusAttribute getAttribute446() {
		return attribute446;
	}

	public void setAttribute446(AssetStatusAttribute attribute446) {
		this.attribute446 = attribute446;
	}

	public AssetStatusAttribute getAttribute447() {
		return attribute447;
	}

	public void setAttribute447(AssetStatusAttribute attribute447) {
		this.attribute447 = attribute447;
	}

	public AssetStatusAttribute getAttribute448() {
		return attribute448;
	}

	public void setAttribute448(AssetStatusAttribute attribute448) {
		this.attribute448 = attribute448;
	}

	public AssetStatusAttribute getAttribute449() {
		return attribute449;
	}

	public void setAttribute449(AssetStatusAttribute attribute449) {
		this.attribute449 = attribute449;
	}

	/**
	 * Close to the end of the range; slot 450 still maps one to one onto the key attribute450.
	 */
	public AssetStatusAttribute getAttribute450() {
		return attribute450;
	}

	/**
	 * Writing the same object twice in a row is allowed and leaves slot 450 as it was.
	 */
	public void setAttribute450(AssetStatusAttribute attribute450) {
		this.attribute450 = attribute450;
	}

	public AssetStatusAttribute getAttribute451() {
		return attribute451;
	}

	public void setAttribute451(AssetStatusAttribute attribute451) {
		this.attribute451 = attribute451;
	}

	public AssetStatusAttribute getAttribute452() {
		return attribute452;
	}

	public void setAttribute452(AssetStatusAttribute attribute452) {
		this.attribute452 = attribute452;
	}

	public AssetStatusAttribute getAttribute453() {
		return attribute453;
	}

	public void setAttribute453(AssetStatusAttribute attribute453) {
		this.attribute453 = attribute453;
	}

	public AssetStatusAttribute getAttribute454() {
		return attribute454;
	}

	public void setAttribute454(AssetStatusAttribute attribute454) {
		this.attribute454 = attribute454;
	}

	public AssetStatusAttribute getAttribute455() {
		return attribute455;
	}

	public void setAttribute455(AssetStatusAttribute attribute455) {
		this.attribute455 = attribute455;
	}

	public AssetStatusAttribute getAttribute456() {
		return attribute456;
	}

	public void setAttribute456(AssetStatusAttribute attribute456) {
		this.attribute456 = attribute456;
	}

	public AssetStatusAttribute getAttribute457() {
		return attribute457;
	}

	public void setAttribute457(AssetStatusAttribute attribute457) {
		this.attribute457 = attribute457;
	}

	public AssetStatusAttribute getAttribute458() {
		return attribute458;
	}

	public void setAttribute458(AssetStatusAttribute attribute458) {
		this.attribute458 = attribute458;
	}

	public AssetStatusAttribute getAttribute459() {
		return attribute459;
	}

	public void setAttribute459(AssetStatusAttribute attribute459) {
		this.attribute459 = attribute459;
	}

	/**
	 * The getter never throws. Only later use of a null result for slot 460 can fail, so callers
	 * decide how to treat a missing value.
	 */
	public AssetStatusAttribute getAttribute460() {
		return attribute460;
	}

	/**
	 * Leaves the previous object untouched; only this DTO's reference to it changes.
	 */
	public void setAttribute460(AssetStatusAttribute attribute460) {
		this.attribute460 = attribute460;
	}

	public AssetStatusAttribute getAttribute461() {
		return attribute461;
	}

	public void setAttribute461(AssetStatusAttribute attribute461) {
		this.attribute461 = attribute461;
	}

	public AssetStatusAttribute getAttribute462() {
		return attribute462;
	}

	public void setAttribute462(AssetStatusAttribute attribute462) {
		this.attribute462 = attribute462;
	}

	public AssetStatusAttribute getAttribute463() {
		return attribute463;
	}

	public void setAttribute463(AssetStatusAttribute attribute463) {
		this.attribute463 = attribute463;
	}

	public AssetStatusAttribute getAttribute464() {
		return attribute464;
	}

	public void setAttribute464(AssetStatusAttribute attribute464) {
		this.attribute464 = attribute464;
	}

	public AssetStatusAttribute getAttribute465() {
		return attribute465;
	}

	public void setAttribute465(AssetStatusAttribute attribute465) {
		this.attribute465 = attribute465;
	}

	public AssetStatusAttribute getAttribute466() {
		return attribute466;
	}

	public void setAttribute466(AssetStatusAttribute attribute466) {
		this.attribute466 = attribute466;
	}

	public AssetStatusAttribute getAttribute467() {
		return attribute467;
	}

	public void setAttribute467(AssetStatusAttribute attribute467) {
		this.attribute467 = attribute467;
	}

	public AssetStatusAttribute getAttribute468() {
		return attribute468;
	}

	public void setAttribute468(AssetStatusAttribute attribute468) {
		this.attribute468 = attribute468;
	}

	public AssetStatusAttribute getAttribute469() {
		return attribute469;
	}

	public void setAttribute469(AssetStatusAttribute attribute469) {
		this.attribute469 = attribute469;
	}

	/**
	 * Returns the stored instance, so two calls in a row return the same object and compare equal
	 * with ==.
	 */
	public AssetStatusAttribute getAttribute470() {
		return attribute470;
	}

	/**
	 * After setAttribute470(x), getAttribute470() == x holds until the next write to slot 470.
	 */
	public void setAttribute470(AssetStatusAttribute attribute470) {
		this.attribute470 = attribute470;
	}

	public AssetStatusAttribute getAttribute471() {
		return attribute471;
	}

	public void setAttribute471(AssetStatusAttribute attribute471) {
		this.attribute471 = attribute471;
	}

	public AssetStatusAttribute getAttribute472() {
		return attribute472;
	}

	public void setAttribute472(AssetStatusAttribute attribute472) {
		this.attribute472 = attribute472;
	}

	public AssetStatusAttribute getAttribute473() {
		return attribute473;
	}

	public void setAttribute473(AssetStatusAttribute attribute473) {
		this.attribute473 = attribute473;
	}

	public AssetStatusAttribute getAttribute474() {
		return attribute474;
	}

	public void setAttribute474(AssetStatusAttribute attribute474) {
		this.attribute474 = attribute474;
	}

	public AssetStatusAttribute getAttribute475() {
		return attribute475;
	}

	public void setAttribute475(AssetStatusAttribute attribute475) {
		this.attribute475 = attribute475;
	}

	public AssetStatusAttribute getAttribute476() {
		return attribute476;
	}

	public void setAttribute476(AssetStatusAttribute attribute476) {
		this.attribute476 = attribute476;
	}

	public AssetStatusAttribute getAttribute477() {
		return attribute477;
	}

	public void setAttribute477(AssetStatusAttribute attribute477) {
		this.attribute477 = attribute477;
	}

	public AssetStatusAttribute getAttribute478() {
		return attribute478;
	}

	public void setAttribute478(AssetStatusAttribute attribute478) {
		this.attribute478 = attribute478;
	}

	public AssetStatusAttribute getAttribute479() {
		return attribute479;
	}

	public void setAttribute479(AssetStatusAttribute attribute479) {
		this.attribute479 = attribute479;
	}

	/**
	 * Slot 480 is reached by name like all the others. A name with trailing spaces or any other
	 * extra characters does not resolve to it.
	 */
	public AssetStatusAttribute getAttribute480() {
		return attribute480;
	}

	/**
	 * A JSON key written exactly as attribute480 binds here. A key such as attribute_480 does not
	 * match and is not bound to this slot.
	 */
	public void setAttribute480(AssetStatusAttribute attribute480) {
		this.attribute480 = attribute480;
	}

	public AssetStatusAttribute getAttribute481() {
		return attribute481;
	}

	public void setAttribute481(AssetStatusAttribute attribute481) {
		this.attribute481 = attribute481;
	}

	public AssetStatusAttribute getAttribute482() {
		return attribute482;
	}

	public void setAttribute482(AssetStatusAttribute attribute482) {
		this.attribute482 = attribute482;
	}

	public AssetStatusAttribute getAttribute483() {
		return attribute483;
	}

	public void setAttribute483(AssetStatusAttribute attribute483) {
		this.attribute483 = attribute483;
	}

	public AssetStatusAttribute getAttribute484() {
		return attribute484;
	}

	public void setAttribute484(AssetStatusAttribute attribute484) {
		this.attribute484 = attribute484;
	}

	public AssetStatusAttribute getAttribute485() {
		return attribute485;
	}

	public void setAttribute485(AssetStatusAttribute attribute485) {
		this.attribute485 = attribute485;
	}

	public AssetStatusAttribute getAttribute486() {
		return attribute486;
	}

	public void setAttribute486(AssetStatusAttribute attribute486) {
		this.attribute486 = attribute486;
	}

	public AssetStatusAttribute getAttribute487() {
		return attribute487;
	}

	public void setAttribute487(AssetStatusAttribute attribute487) {
		this.attribute487 = attribute487;
	}

	public AssetStatusAttribute getAttribute488() {
		return attribute488;
	}

	public void setAttribute488(AssetStatusAttribute attribute488) {
		this.attribute488 = attribute488;
	}

	public AssetStatusAttribute getAttribute489() {
		return attribute489;
	}

	public void setAttribute489(AssetStatusAttribute attribute489) {
		this.attribute489 = attribute489;
	}

	/**
	 * One of the last getters; like the rest, it reads only its own field and returns null when
	 * the slot is unset.
	 */
	public AssetStatusAttribute getAttribute490() {
		return attribute490;
	}

	/**
	 * One of the last setters; like the rest, it writes only its own field and accepts null to
	 * clear the slot.
	 */
	public void setAttribute490(AssetStatusAttribute attribute490) {
		this.attribute490 = attribute490;
	}

	public AssetStatusAttribute getAttribute491() {
		return attribute491;
	}

	public void setAttribute491(AssetStatusAttribute attribute491) {
		this.attribute491 = attribute491;
	}

	public AssetStatusAttribute getAttribute492() {
		return attribute492;
	}

	public void setAttribute492(AssetStatusAttribute attribute492) {
		this.attribute492 = attribute492;
	}

	public AssetStatusAttribute getAttribute493() {
		return attribute493;
	}

	public void setAttribute493(AssetStatusAttribute attribute493) {
		this.attribute493 = attribute493;
	}

	public AssetStatusAttribute getAttribute494() {
		return attribute494;
	}

	public void setAttribute494(AssetStatusAttribute attribute494) {
		this.attribute494 = attribute494;
	}

	public AssetStatusAttribute getAttribute495() {
		return attribute495;
	}

	public void setAttribute495(AssetStatusAttribute attribute495) {
		this.attribute495 = attribute495;
	}

	public AssetStatusAttribute getAttribute496() {
		return attribute496;
	}

	public void setAttribute496(AssetStatusAttribute attribute496) {
		this.attribute496 = attribute496;
	}

	public AssetStatusAttribute getAttribute497() {
		return attribute497;
	}

	public void setAttribute497(AssetStatusAttribute attribute497) {
		this.attribute497 = attribute497;
	}

	public AssetStatusAttribute getAttribute498() {
		return attribute498;
	}

	public void setAttribute498(AssetStatusAttribute attribute498) {
		this.attribute498 = attribute498;
	}

	public AssetStatusAttribute getAttribute499() {
		return attribute499;
	}

	public void setAttribute499(AssetStatusAttribute attribute499) {
		this.attribute499 = attribute499;
	}

	/**
	 * Highest getter: a name-based read for attribute500 resolves here, while attribute501 has no
	 * getter to resolve to.
	 */
	public AssetStatusAttribute getAttribute500() {
		return attribute500;
	}

	/**
	 * Highest setter: a JSON key of attribute501 or beyond has no setter, so it does not bind to
	 * any slot here.
	 */
	public void setAttribute500(AssetStatusAttribute attribute500) {
		this.attribute500 = attribute500;
	}
}
