package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Fields left null are omitted from the JSON output, so an attribute that was never set and one
 * set back to null serialize the same way, and a reader cannot tell them apart.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * Each attributeName repeats its own field name exactly, from attribute425 on. A new field
	 * here follows the same pattern, and a rename changes both names together.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute425")
	private Attribute attribute425;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute426")
	private Attribute attribute426;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute427")
	private Attribute attribute427;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute428")
	private Attribute attribute428;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute429")
	private Attribute attribute429;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute430")
	private Attribute attribute430;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute431")
	private Attribute attribute431;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute432")
	private Attribute attribute432;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute433")
	private Attribute attribute433;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute434")
	private Attribute attribute434;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute435")
	private Attribute attribute435;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute436")
	private Attribute attribute436;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute437")
	private Attribute attribute437;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute438")
	private Attribute attribute438;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute439")
	private Attribute attribute439;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute440")
	private Attribute attribute440;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute441")
	private Attribute attribute441;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute442")
	private Attribute attribute442;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute443")
	private Attribute attribute443;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute444")
	private Attribute attribute444;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute445")
	private Attribute attribute445;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute446")
	private Attribute attribute446;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute447")
	private Attribute attribute447;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute448")
	private Attribute attribute448;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute449")
	private Attribute attribute449;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute450")
	private Attribute attribute450;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute451")
	private Attribute attribute451;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute452")
	private Attribute attribute452;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute453")
	private Attribute attribute453;
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute454")
	private Attribute attribute454;
	
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute455")
	private Attribute attribute455;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute456")
	private Attribute attribute456;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute457")
	private Attribute attribute457;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute458")
	private Attribute attribute458;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute459")
	private Attribute attribute459;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute460")
	private Attribute attribute460;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute461")
	private Attribute attribute461;

	/**
	 * Getters hand back the stored reference itself rather than a copy, so changes made through
	 * the returned Attribute show up in this object. The same holds for every getter below.
	 */
	public Attribute getAttribute425() {
		return attribute425;
	}

	/**
	 * Setters store whatever they are given, including null. Passing null clears the attribute,
	 * and because of the NON_NULL rule on the class, that attribute then drops out of the
	 * serialized form. The same holds for every setter below.
	 */
	public void setAttribute425(final Attribute attribute425) {
		this.attribute425 = attribute425;
	}

	public Attribute getAttribute426() {
		return attribute426;
	}

	public void setAttribute426(final Attribute attribute426) {
		this.attribute426 = attribute426;
	}

	public Attribute getAttribute427() {
		return attribute427;
	}

	public void setAttribute427(final Attribute attribute427) {
		this.attribute427 = attribute427;
	}

	public Attribute getAttribute428() {
		return attribute428;
	}

	public void setAttribute428(final Attribute attribute428) {
		this.attribute428 = attribute428;
	}

	public Attribute getAttribute429() {
		return attribute429;
	}

	public void setAttribute429(final Attribute attribute429) {
		this.attribute429 = attribute429;
	}

	public Attribute getAttribute430() {
		return attribute430;
	}

	public void setAttribute430(final Attribute attribute430) {
		this.attribute430 = attribute430;
	}

	public Attribute getAttribute431() {
		return attribute431;
	}

	public void setAttribute431(final Attribute attribute431) {
		this.attribute431 = attribute431;
	}

	public Attribute getAttribute432() {
		return attribute432;
	}

	public void setAttribute432(final Attribute attribute432) {
		this.attribute432 = attribute432;
	}

	public Attribute getAttribute433() {
		return attribute433;
	}

	public void setAttribute433(final Attribute attribute433) {
		this.attribute433 = attribute433;
	}

	public Attribute getAttribute434() {
		return attribute434;
	}

	public void setAttribute434(final Attribute attribute434) {
		this.attribute434 = attribute434;
	}

	public Attribute getAttribute435() {
		return attribute435;
	}

	public void setAttribute435(final Attribute attribute435) {
		this.attribute435 = attribute435;
	}

	public Attribute getAttribute436() {
		return attribute436;
	}

	public void setAttribute436(final Attribute attribute436) {
		this.attribute436 = attribute436;
	}

	public Attribute getAttribute437() {
		return attribute437;
	}

	public void setAttribute437(final Attribute attribute437) {
		this.attribute437 = attribute437;
	}

	public Attribute getAttribute438() {
		return attribute438;
	}

	public void setAttribute438(final Attribute attribute438) {
		this.attribute438 = attribute438;
	}

	public Attribute getAttribute439() {
		return attribute439;
	}

	public void setAttribute439(final Attribute attribute439) {
		this.attribute439 = attribute439;
	}

	public Attribute getAttribute440() {
		return attribute440;
	}

	public void setAttribute440(final Attribute attribute440) {
		this.attribute440 = attribute440;
	}

	public Attribute getAttribute441() {
		return attribute441;
	}

	public void setAttribute441(final Attribute attribute441) {
		this.attribute441 = attribute441;
	}

	public Attribute getAttribute442() {
		return attribute442;
	}

	public void setAttribute442(final Attribute attribute442) {
		this.attribute442 = attribute442;
	}

	public Attribute getAttribute443() {
		return attribute443;
	}

	public void setAttribute443(final Attribute attribute443) {
		this.attribute443 = attribute443;
	}

	public Attribute getAttribute444() {
		return attribute444;
	}

	public void setAttribute444(final Attribute attribute444) {
		this.attribute444 = attribute444;
	}

	public Attribute getAttribute445() {
		return attribute445;
	}

	public void setAttribute445(final Attribute attribute445) {
		this.attribute445 = attribute445;
	}

	public Attribute getAttribute446() {
		return attribute446;
	}

	public void setAttribute446(final Attribute attribute446) {
		this.attribute446 = attribute446;
	}

	public Attribute getAttribute447() {
		return attribute447;
	}

	public void setAttribute447(final Attribute attribute447) {
		this.attribute447 = attribute447;
	}

	public Attribute getAttribute448() {
		return attribute448;
	}

	public void setAttribute448(final Attribute attribute448) {
		this.attribute448 = attribute448;
	}

	public Attribute getAttribute449() {
		return attribute449;
	}

	public void setAttribute449(final Attribute attribute449) {
		this.attribute449 = attribute449;
	}

	public Attribute getAttribute450() {
		return attribute450;
	}

	public void setAttribute450(final Attribute attribute450) {
		this.attribute450 = attribute450;
	}

	public Attribute getAttribute451() {
		return attribute451;
	}

	public void setAttribute451(final Attribute attribute451) {
		this.attribute451 = attribute451;
	}

	public Attribute getAttribute452() {
		return attribute452;
	}

	public void setAttribute452(final Attribute attribute452) {
		this.attribute452 = attribute452;
	}

	public Attribute getAttribute453() {
		return attribute453;
	}

	public void setAttribute453(final Attribute attribute453) {
		this.attribute453 = attribute453;
	}

	public Attribute getAttribute454() {
		return attribute454;
	}

	public void setAttribute454(final Attribute attribute454) {
		this.attribute454 = attribute454;
	}

	public Attribute getAttribute455() {
		return attribute455;
	}

	public void setAttribute455(final Attribute attribute455) {
		this.attribute455 = attribute455;
	}

	public Attribute getAttribute456() {
		return attribute456;
	}

	public void setAttribute456(final Attribute attribute456) {
		this.attribute456 = attribute456;
	}

	public Attribute getAttribute457() {
		return attribute457;
	}

	public void setAttribute457(final Attribute attribute457) {
		this.attribute457 = attribute457;
	}

	public Attribute getAttribute458() {
		return attribute458;
	}

	public void setAttribute458(final Attribute attribute458) {
		this.attribute458 = attribute458;
	}

	public Attribute getAttribute459() {
		return attribute459;
	}

	public void setAttribute459(final Attribute attribute459) {
		this.attribute459 = attribute459;
	}

	public Attribute getAttribute460() {
		return attribute460;
	}

	public void setAttribute460(final Attribute attribute460) {
		this.attribute460 = attribute460;
	}

	public Attribute getAttribute461() {
		return attribute461;
	}

	public void setAttribute461(final Attribute attribute461) {
		this.attribute461 = attribute461;
	}

	public Attribute getAttribute462() {
		return attribute462;
	}

	public void setAttribute462(final Attribute attribute462) {
		this.attribute462 = attribute462;
	}

	public Attribute getAttribute463() {
		return attribute463;
	}

	public void setAttribute463(final Attribute attribute463) {
		this.attribute463 = attribute463;
	}

	public Attribute getAttribute464() {
		return attribute464;
	}

	public void setAttribute464(final Attribute attribute464) {
		this.attribute464 = attribute464;
	}

	public Attribute getAttribute465() {
		return attribute465;
	}

	public void setAttribute465(final Attribute attribute465) {
		this.attribute465 = attribute465;
	}

	public Attribute getAttribute466() {
		return attribute466;
	}

	public void setAttribute466(final Attribute attribute466) {
		this.attribute466 = attribute466;
	}

	public Attribute getAttribute467() {
		return attribute467;
	}

	public void setAttribute467(final Attribute attribute467) {
		this.attribute467 = attribute467;
	}

	public Attribute getAttribute468() {
		return attribute468;
	}

	public void setAttribute468(final Attribute attribute468) {
		this.attribute468 = attribute468;
	}

	public Attribute getAttribute469() {
		return attribute469;
	}

	public void setAttribute469(final Attribute attribute469) {
		this.attribute469 = attribute469;
	}

	public Attribute getAttribute470() {
		return attribute470;
	}

	public void setAttribute470(final Attribute attribute470) {
		this.attribute470 = attribute470;
	}

	public Attribute getAttribute471() {
		return attribute471;
	}

	public void setAttribute471(final Attribute attribute471) {
		this.attribute471 = attribute471;
	}

	public Attribute getAttribute472() {
		return attribute472;
	}

	public void setAttribute472(final Attribute attribute472) {
		this.attribute472 = attribute472;
	}

	public Attribute getAttribute473() {
		return attribute473;
	}

	public void setAttribute473(final Attribute attribute473) {
		this.attribute473 = attribute473;
	}

	public Attribute getAttribute474() {
		return attribute474;
	}

	public void setAttribute474(final Attribute attribute474) {
		this.attribute474 = attribute474;
	}

	public Attribute getAttribute475() {
		return attribute475;
	}

	public void setAttribute475(final Attribute attribute475) {
		this.attribute475 = attribute475;
	}

	public Attribute getAttribute476() {
		return attribute476;
	}

	public void setAttribute476(final Attribute attribute476) {
		this.attribute476 = attribute476;
	}

	public Attribute getAttribute477() {
		return attribute477;
	}

	public void setAttribute477(final Attribute attribute477) {
		this.attribute477 = attribute477;
	}

	public Attribute getAttribute478() {
		return attribute478;
	}

	public void setAttribute478(final Attribute attribute478) {
		this.attribute478 = attribute478;
	}

	public Attribute getAttribute479() {
		return attribute479;
	}

	public void setAttribute479(final Attribute attribute479) {
		this.attribute479 = attribute479;
	}

	public Attribute getAttribute480() {
		return attribute480;
	}

	public void setAttribute480(final Attribute attribute480) {
		this.attribute480 = attribute480;
	}

	public Attribute getAttribute481() {
		return attribute481;
	}

	public void setAttribute481(final Attribute attribute481) {
		this.attribute481 = attribute481;
	}

	public Attribute getAttribute482() {
		return attribute482;
	}

	public void setAttribute482(final Attribute attribute482) {
		this.attribute482 = attribute482;
	}

	public Attribute getAttribute483() {
		return attribute483;
	}

	public void setAttribute483(final Attribute attribute483) {
		this.attribute483 = attribute483;
	}

	public Attribute getAttribute484() {
		return attribute484;
	}

	public void setAttribute484(final Attribute attribute484) {
		this.attribute484 = attribute484;
	}

	public Attribute getAttribute485() {
		return attribute485;
	}

	public void setAttribute485(final Attribute attribute485) {
		this.attribute485 = attribute485;
	}

	public Attribute getAttribute486() {
		return attribute486;
	}

	public void setAttribute486(final Attribute attribute486) {
		this.attribute486 = attribute486;
	}

	public Attribute getAttribute487() {
		return attribute487;
	}

	public void setAttribute487(final Attribute attribute487) {
		this.attribute487 = attribute487;
	}

	public Attribute getAttribute488() {
		return attribute488;
	}

	public void setAttribute488(final Attribute attribute488) {
		this.attribute488 = attribute488;
	}

	public Attribute getAttribute489() {
		return attribute489;
	}

	public void setAttribute489(final Attribute attribute489) {
		this.attribute489 = attribute489;
	}

	public Attribute getAttribute490() {
		return attribute490;
	}

	public void setAttribute490(final Attribute attribute490) {
		this.attribute490 = attribute490;
	}

	public Attribute getAttribute491() {
		return attribute491;
	}

	public void setAttribute491(final Attribute attribute491) {
		this.attribute491 = attribute491;
	}

	public Attribute getAttribute492() {
		return attribute492;
	}

	public void setAttribute492(final Attribute attribute492) {
		this.attribute492 = attribute492;
	}

	public Attribute getAttribute493() {
		return attribute493;
	}

	public void setAttribute493(final Attribute attribute493) {
		this.attribute493 = attribute493;
	}

	public Attribute getAttribute494() {
		return attribute494;
	}

	public void setAttribute494(final Attribute attribute494) {
		this.attribute494 = attribute494;
	}

	public Attribute getAttribute495() {
		return attribute495;
	}

	public void setAttribute495(final Attribute attribute495) {
		this.attribute495 = attribute495;
	}

	public Attribute getAttribute496() {
		return attribute496;
	}

	public void setAttribute496(final Attribute attribute496) {
		this.attribute496 = attribute496;
	}

	public Attribute getAttribute497() {
		return attribute497;
	}

	public void setAttribute497(final Attribute attribute497) {
		this.attribute497 = attribute497;
	}

	public Attribute getAttribute498() {
		return attribute498;
	}

	public void setAttribute498(final Attribute attribute498) {
		this.attribute498 = attribute498;
	}

	public Attribute getAttribute499() {
		return attribute499;
	}

	public void setAttribute499(final Attribute attribute499) {
		this.attribute499 = attribute499;
	}

	public Attribute getAttribute500() {
		return attribute500;
	}

	public void setAttribute500(final Attribute attribute500) {
		this.attribute500 = attribute500;
	}

	/**
	 * The public no-argument constructor lets Jackson create an instance before filling fields
	 * through the setters. Every attribute starts null, so a new instance contributes no attribute
	 * keys until a setter is called.
	 */
	public AdditionalParams() {
	}


	/**
	 * Each call returns a separate Builder, so two callers never share builder state.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builder is a static nested class, so the static builder() method can create one without an
	 * existing AdditionalParams instance.
	 */
	public static final class Builder {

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

		private Attribute attribute101;

		private Attribute attribute102;

		private Attribute attribute103;

		private Attribute attribute104;

		private Attribute attribute105;

		private Attribute attribute106;

		private Attribute attribute107;

		private Attribute attribute108;

		private Attribute attribute109;

		private Attribute attribute110;

		private Attribute attribute111;

		private Attribute attribute112;

		private Attribute attribute113;

		private Attribute attribute114;

		private Attribute attribute115;

		private Attribute attribute116;

		private Attribute attribute117;

		private Attribute attribute118;

		private Attribute attribute119;

		private Attribute attribute120;

		private Attribute attribute121;

		private Attribute attribute122;

		private Attribute attribute123;

		private Attribute attribute124;

		private Attribute attribute125;

		private Attribute attribute126;

		private Attribute attribute127;

		private Attribute attribute128;

		private Attribute attribute129;

		private Attribute attribute130;

		private Attribute attribute131;

		private Attribute attribute132;

		private Attribute attribute133;

		private Attribute attribute134;

		private Attribute attribute135;

		private Attribute attribute136;

		private Attribute attribute137;

		private Attribute attribute138;

		private Attribute attribute139;

		private Attribute attribute140;

		private Attribute attribute141;

		private Attribute attribute142;

		private Attribute attribute143;

		private Attribute attribute144;

		private Attribute attribute145;

		private Attribute attribute146;

		private Attribute attribute147;

		private Attribute attribute148;

		private Attribute attribute149;

		private Attribute attribute150;

		private Attribute attribute151;

		private Attribute attribute152;

		private Attribute attribute153;

		private Attribute attribute154;

		private Attribute attribute155;

		private Attribute attribute156;

		private Attribute attribute157;

		private Attribute attribute158;
	}
}
