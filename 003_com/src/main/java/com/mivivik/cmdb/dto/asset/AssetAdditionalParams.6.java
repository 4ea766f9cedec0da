package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Jackson leaves out every property whose value is null when it writes this object. An asset that
 * sets only a few of these attributes therefore serialises to just those few keys, not to the full
 * block with null entries. Removing this annotation would change the JSON shape for every unset
 * attribute.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

	/**
	 * Every field in this class has the same form. It has an AssetAttribute type, an attributeName
	 * string equal to the field's own name, and additionalAttribute set to true. The string is a
	 * separate literal, so renaming a field does not change it. Keep the two in step when editing.
	 */
	@Attribute(attributeName = "attribute378", additionalAttribute = true)
	private AssetAttribute attribute378;

	@Attribute(attributeName = "attribute379", additionalAttribute = true)
	private AssetAttribute attribute379;

	@Attribute(attributeName = "attribute380", additionalAttribute = true)
	private AssetAttribute attribute380;

	@Attribute(attributeName = "attribute381", additionalAttribute = true)
	private AssetAttribute attribute381;

	@Attribute(attributeName = "attribute382", additionalAttribute = true)
	private AssetAttribute attribute382;

	@Attribute(attributeName = "attribute383", additionalAttribute = true)
	private AssetAttribute attribute383;

	@Attribute(attributeName = "attribute384", additionalAttribute = true)
	private AssetAttribute attribute384;

	@Attribute(attributeName = "attribute385", additionalAttribute = true)
	private AssetAttribute attribute385;

	@Attribute(attributeName = "attribute386", additionalAttribute = true)
	private AssetAttribute attribute386;

	@Attribute(attributeName = "attribute387", additionalAttribute = true)
	private AssetAttribute attribute387;

	@Attribute(attributeName = "attribute388", additionalAttribute = true)
	private AssetAttribute attribute388;

	@Attribute(attributeName = "attribute389", additionalAttribute = true)
	private AssetAttribute attribute389;

	@Attribute(attributeName = "attribute390", additionalAttribute = true)
	private AssetAttribute attribute390;

	@Attribute(attributeName = "attribute391", additionalAttribute = true)
	private AssetAttribute attribute391;

	@Attribute(attributeName = "attribute392", additionalAttribute = true)
	private AssetAttribute attribute392;

	@Attribute(attributeName = "attribute393", additionalAttribute = true)
	private AssetAttribute attribute393;

	@Attribute(attributeName = "attribute394", additionalAttribute = true)
	private AssetAttribute attribute394;

	@Attribute(attributeName = "attribute395", additionalAttribute = true)
	private AssetAttribute attribute395;

	@Attribute(attributeName = "attribute396", additionalAttribute = true)
	private AssetAttribute attribute396;

	@Attribute(attributeName = "attribute397", additionalAttribute = true)
	private AssetAttribute attribute397;

	@Attribute(attributeName = "attribute398", additionalAttribute = true)
	private AssetAttribute attribute398;

	@Attribute(attributeName = "attribute399", additionalAttribute = true)
	private AssetAttribute attribute399;

	@Attribute(attributeName = "attribute400", additionalAttribute = true)
	private AssetAttribute attribute400;

	@Attribute(attributeName = "attribute401", additionalAttribute = true)
	private AssetAttribute attribute401;

	@Attribute(attributeName = "attribute402", additionalAttribute = true)
	private AssetAttribute attribute402;

	@Attribute(attributeName = "attribute403", additionalAttribute = true)
	private AssetAttribute attribute403;

	@Attribute(attributeName = "attribute404", additionalAttribute = true)
	private AssetAttribute attribute404;

	@Attribute(attributeName = "attribute405", additionalAttribute = true)
	private AssetAttribute attribute405;

	@Attribute(attributeName = "attribute406", additionalAttribute = true)
	private AssetAttribute attribute406;

	@Attribute(attributeName = "attribute407", additionalAttribute = true)
	private AssetAttribute attribute407;

	@Attribute(attributeName = "attribute408", additionalAttribute = true)
	private AssetAttribute attribute408;

	@Attribute(attributeName = "attribute409", additionalAttribute = true)
	private AssetAttribute attribute409;

	@Attribute(attributeName = "attribute410", additionalAttribute = true)
	private AssetAttribute attribute410;

	@Attribute(attributeName = "attribute411", additionalAttribute = true)
	private AssetAttribute attribute411;

	@Attribute(attributeName = "attribute412", additionalAttribute = true)
	private AssetAttribute attribute412;

	@Attribute(attributeName = "attribute413", additionalAttribute = true)
	private AssetAttribute attribute413;

	@Attribute(attributeName = "attribute414", additionalAttribute = true)
	private AssetAttribute attribute414;

	@Attribute(attributeName = "attribute415", additionalAttribute = true)
	private AssetAttribute attribute415;

	@Attribute(attributeName = "attribute416", additionalAttribute = true)
	private AssetAttribute attribute416;

	@Attribute(attributeName = "attribute417", additionalAttribute = true)
	private AssetAttribute attribute417;

	@Attribute(attributeName = "attribute418", additionalAttribute = true)
	private AssetAttribute attribute418;

	@Attribute(attributeName = "attribute419", additionalAttribute = true)
	private AssetAttribute attribute419;

	@Attribute(attributeName = "attribute420", additionalAttribute = true)
	private AssetAttribute attribute420;

	@Attribute(attributeName = "attribute421", additionalAttribute = true)
	private AssetAttribute attribute421;

	/**
	 * The declared fields run one per number from attribute378 to attribute422, 45 in all. A new
	 * field should follow the same annotation form as the others.
	 */
	@Attribute(attributeName = "attribute422", additionalAttribute = true)
	private AssetAttribute attribute422;

	/**
	 * This stores the given reference as is, with no check. Passing null clears the attribute, and
	 * because of the NON_NULL rule on the class, the attribute then disappears from serialised
	 * output.
	 */
	public void setAttribute378(AssetAttribute attribute378) {
		this.attribute378 = attribute378;
	}

	/**
	 * This returns the stored reference itself, so changes made through it show up in this object.
	 * It is null until the matching setter has been called, or until a deserialiser has filled it
	 * in.
	 */
	public AssetAttribute getAttribute379() {
		return attribute379;
	}

	/**
	 * Like the other setters, this accepts null and overwrites any earlier value without merging.
	 * Setting the same attribute twice keeps only the second value.
	 */
	public void setAttribute379(AssetAttribute attribute379) {
		this.attribute379 = attribute379;
	}

	public AssetAttribute getAttribute380() {
		return attribute380;
	}

	public void setAttribute380(AssetAttribute attribute380) {
		this.attribute380 = attribute380;
	}

	public AssetAttribute getAttribute381() {
		return attribute381;
	}

	public void setAttribute381(AssetAttribute attribute381) {
		this.attribute381 = attribute381;
	}

	public AssetAttribute getAttribute382() {
		return attribute382;
	}

	public void setAttribute382(AssetAttribute attribute382) {
		this.attribute382 = attribute382;
	}

	public AssetAttribute getAttribute383() {
		return attribute383;
	}

	public void setAttribute383(AssetAttribute attribute383) {
		this.attribute383 = attribute383;
	}

	public AssetAttribute getAttribute384() {
		return attribute384;
	}

	public void setAttribute384(AssetAttribute attribute384) {
		this.attribute384 = attribute384;
	}

	public AssetAttribute getAttribute385() {
		return attribute385;
	}

	public void setAttribute385(AssetAttribute attribute385) {
		this.attribute385 = attribute385;
	}

	public AssetAttribute getAttribute386() {
		return attribute386;
	}

	public void setAttribute386(AssetAttribute attribute386) {
		this.attribute386 = attribute386;
	}

	public AssetAttribute getAttribute387() {
		return attribute387;
	}

	public void setAttribute387(AssetAttribute attribute387) {
		this.attribute387 = attribute387;
	}

	public AssetAttribute getAttribute388() {
		return attribute388;
	}

	public void setAttribute388(AssetAttribute attribute388) {
		this.attribute388 = attribute388;
	}

	public AssetAttribute getAttribute389() {
		return attribute389;
	}

	public void setAttribute389(AssetAttribute attribute389) {
		this.attribute389 = attribute389;
	}

	public AssetAttribute getAttribute390() {
		return attribute390;
	}

	public void setAttribute390(AssetAttribute attribute390) {
		this.attribute390 = attribute390;
	}

	public AssetAttribute getAttribute391() {
		return attribute391;
	}

	public void setAttribute391(AssetAttribute attribute391) {
		this.attribute391 = attribute391;
	}

	public AssetAttribute getAttribute392() {
		return attribute392;
	}

	public void setAttribute392(AssetAttribute attribute392) {
		this.attribute392 = attribute392;
	}

	public AssetAttribute getAttribute393() {
		return attribute393;
	}

	public void setAttribute393(AssetAttribute attribute393) {
		this.attribute393 = attribute393;
	}

	public AssetAttribute getAttribute394() {
		return attribute394;
	}

	public void setAttribute394(AssetAttribute attribute394) {
		this.attribute394 = attribute394;
	}

	public AssetAttribute getAttribute395() {
		return attribute395;
	}

	public void setAttribute395(AssetAttribute attribute395) {
		this.attribute395 = attribute395;
	}

	public AssetAttribute getAttribute396() {
		return attribute396;
	}

	public void setAttribute396(AssetAttribute attribute396) {
		this.attribute396 = attribute396;
	}

	public AssetAttribute getAttribute397() {
		return attribute397;
	}

	public void setAttribute397(AssetAttribute attribute397) {
		this.attribute397 = attribute397;
	}

	public AssetAttribute getAttribute398() {
		return attribute398;
	}

	public void setAttribute398(AssetAttribute attribute398) {
		this.attribute398 = attribute398;
	}

	public AssetAttribute getAttribute399() {
		return attribute399;
	}

	public void setAttribute399(AssetAttribute attribute399) {
		this.attribute399 = attribute399;
	}

	public AssetAttribute getAttribute400() {
		return attribute400;
	}

	public void setAttribute400(AssetAttribute attribute400) {
		this.attribute400 = attribute400;
	}

	public AssetAttribute getAttribute401() {
		return attribute401;
	}

	public void setAttribute401(AssetAttribute attribute401) {
		this.attribute401 = attribute401;
	}

	public AssetAttribute getAttribute402() {
		return attribute402;
	}

	public void setAttribute402(AssetAttribute attribute402) {
		this.attribute402 = attribute402;
	}

	public AssetAttribute getAttribute403() {
		return attribute403;
	}

	public void setAttribute403(AssetAttribute attribute403) {
		this.attribute403 = attribute403;
	}

	public AssetAttribute getAttribute404() {
		return attribute404;
	}

	public void setAttribute404(AssetAttribute attribute404) {
		this.attribute404 = attribute404;
	}

	public AssetAttribute getAttribute405() {
		return attribute405;
	}

	public void setAttribute405(AssetAttribute attribute405) {
		this.attribute405 = attribute405;
	}

	public AssetAttribute getAttribute406() {
		return attribute406;
	}

	public void setAttribute406(AssetAttribute attribute406) {
		this.attribute406 = attribute406;
	}

	public AssetAttribute getAttribute407() {
		return attribute407;
	}

	public void setAttribute407(AssetAttribute attribute407) {
		this.attribute407 = attribute407;
	}

	public AssetAttribute getAttribute408() {
		return attribute408;
	}

	public void setAttribute408(AssetAttribute attribute408) {
		this.attribute408 = attribute408;
	}

	public AssetAttribute getAttribute409() {
		return attribute409;
	}

	public void setAttribute409(AssetAttribute attribute409) {
		this.attribute409 = attribute409;
	}

	public AssetAttribute getAttribute410() {
		return attribute410;
	}

	public void setAttribute410(AssetAttribute attribute410) {
		this.attribute410 = attribute410;
	}

	public AssetAttribute getAttribute411() {
		return attribute411;
	}

	public void setAttribute411(AssetAttribute attribute411) {
		this.attribute411 = attribute411;
	}

	public AssetAttribute getAttribute412() {
		return attribute412;
	}

	public void setAttribute412(AssetAttribute attribute412) {
		this.attribute412 = attribute412;
	}

	public AssetAttribute getAttribute413() {
		return attribute413;
	}

	public void setAttribute413(AssetAttribute attribute413) {
		this.attribute413 = attribute413;
	}

	public AssetAttribute getAttribute414() {
		return attribute414;
	}

	public void setAttribute414(AssetAttribute attribute414) {
		this.attribute414 = attribute414;
	}

	public AssetAttribute getAttribute415() {
		return attribute415;
	}

	public void setAttribute415(AssetAttribute attribute415) {
		this.attribute415 = attribute415;
	}

	public AssetAttribute getAttribute416() {
		return attribute416;
	}

	public void setAttribute416(AssetAttribute attribute416) {
		this.attribute416 = attribute416;
	}

	public AssetAttribute getAttribute417() {
		return attribute417;
	}

	public void setAttribute417(AssetAttribute attribute417) {
		this.attribute417 = attribute417;
	}

	public AssetAttribute getAttribute418() {
		return attribute418;
	}

	public void setAttribute418(AssetAttribute attribute418) {
		this.attribute418 = attribute418;
	}

	public AssetAttribute getAttribute419() {
		return attribute419;
	}

	public void setAttribute419(AssetAttribute attribute419) {
		this.attribute419 = attribute419;
	}

	public AssetAttribute getAttribute420() {
		return attribute420;
	}

	public void setAttribute420(AssetAttribute attribute420) {
		this.attribute420 = attribute420;
	}

	public AssetAttribute getAttribute421() {
		return attribute421;
	}

	public void setAttribute421(AssetAttribute attribute421) {
		this.attribute421 = attribute421;
	}

	public AssetAttribute getAttribute422() {
		return attribute422;
	}

	public void setAttribute422(AssetAttribute attribute422) {
		this.attribute422 = attribute422;
	}

	public AssetAttribute getAttribute423() {
		return attribute423;
	}

	public void setAttribute423(AssetAttribute attribute423) {
		this.attribute423 = attribute423;
	}

	public AssetAttribute getAttribute424() {
		return attribute424;
	}

	public void setAttribute424(AssetAttribute attribute424) {
		this.attribute424 = attribute424;
	}

	public AssetAttribute getAttribute425() {
		return attribute425;
	}

	public void setAttribute425(AssetAttribute attribute425) {
		this.attribute425 = attribute425;
	}

	public AssetAttribute getAttribute426() {
		return attribute426;
	}

	public void setAttribute426(AssetAttribute attribute426) {
		this.attribute426 = attribute426;
	}

	public AssetAttribute getAttribute427() {
		return attribute427;
	}

	public void setAttribute427(AssetAttribute attribute427) {
		this.attribute427 = attribute427;
	}

	public AssetAttribute getAttribute428() {
		return attribute428;
	}

	public void setAttribute428(AssetAttribute attribute428) {
		this.attribute428 = attribute428;
	}

	public AssetAttribute getAttribute429() {
		return attribute429;
	}

	public void setAttribute429(AssetAttribute attribute429) {
		this.attribute429 = attribute429;
	}

	public AssetAttribute getAttribute430() {
		return attribute430;
	}

	public void setAttribute430(AssetAttribute attribute430) {
		this.attribute430 = attribute430;
	}

	public AssetAttribute getAttribute431() {
		return attribute431;
	}

	public void setAttribute431(AssetAttribute attribute431) {
		this.attribute431 = attribute431;
	}

	public AssetAttribute getAttribute432() {
		return attribute432;
	}

	public void setAttribute432(AssetAttribute attribute432) {
		this.attribute432 = attribute432;
	}

	public AssetAttribute getAttribute433() {
		return attribute433;
	}

	public void setAttribute433(AssetAttribute attribute433) {
		this.attribute433 = attribute433;
	}

	public AssetAttribute getAttribute434() {
		return attribute434;
	}

	public void setAttribute434(AssetAttribute attribute434) {
		this.attribute434 = attribute434;
	}

	public AssetAttribute getAttribute435() {
		return attribute435;
	}

	public void setAttribute435(AssetAttribute attribute435) {
		this.attribute435 = attribute435;
	}

	public AssetAttribute getAttribute436() {
		return attribute436;
	}

	public void setAttribute436(AssetAttribute attribute436) {
		this.attribute436 = attribute436;
	}

	public AssetAttribute getAttribute437() {
		return attribute437;
	}

	public void setAttribute437(AssetAttribute attribute437) {
		this.attribute437 = attribute437;
	}

	public AssetAttribute getAttribute438() {
		return attribute438;
	}

	public void setAttribute438(AssetAttribute attribute438) {
		this.attribute438 = attribute438;
	}

	public AssetAttribute getAttribute439() {
		return attribute439;
	}

	public void setAttribute439(AssetAttribute attribute439) {
		this.attribute439 = attribute439;
	}

	public AssetAttribute getAttribute440() {
		return attribute440;
	}

	public void setAttribute440(AssetAttribute attribute440) {
		this.attribute440 = attribute440;
	}

	public AssetAttribute getAttribute441() {
		return attribute441;
	}

	public void setAttribute441(AssetAttribute attribute441) {
		this.attribute441 = attribute441;
	}

	public AssetAttribute getAttribute442() {
		return attribute442;
	}

	public void setAttribute442(AssetAttribute attribute442) {
		this.attribute442 = attribute442;
	}

	public AssetAttribute getAttribute443() {
		return attribute443;
	}

	public void setAttribute443(AssetAttribute attribute443) {
		this.attribute443 = attribute443;
	}

	public AssetAttribute getAttribute444() {
		return attribute444;
	}

	public void setAttribute444(AssetAttribute attribute444) {
		this.attribute444 = attribute444;
	}

	public AssetAttribute getAttribute445() {
		return attribute445;
	}

	public void setAttribute445(AssetAttribute attribute445) {
		this.attribute445 = attribute445;
	}

	public AssetAttribute getAttribute446() {
		return attribute446;
	}

	public void setAttribute446(AssetAttribute attribute446) {
		this.attribute446 = attribute446;
	}

	public AssetAttribute getAttribute447() {
		return attribute447;
	}

	public void setAttribute447(AssetAttribute attribute447) {
		this.attribute447 = attribute447;
	}

	public AssetAttribute getAttribute448() {
		return attribute448;
	}

	public void setAttribute448(AssetAttribute attribute448) {
		this.attribute448 = attribute448;
	}

	public AssetAttribute getAttribute449() {
		return attribute449;
	}

	public void setAttribute449(AssetAttribute attribute449) {
		this.attribute449 = attribute449;
	}

	public AssetAttribute getAttribute450() {
		return attribute450;
	}

	public void setAttribute450(AssetAttribute attribute450) {
		this.attribute450 = attribute450;
	}

	public AssetAttribute getAttribute451() {
		return attribute451;
	}

	public void setAttribute451(AssetAttribute attribute451) {
		this.attribute451 = attribute451;
	}

	public AssetAttribute getAttribute452() {
		return attribute452;
	}

	public void setAttribute452(AssetAttribute attribute452) {
		this.attribute452 = attribute452;
	}

	public AssetAttribute getAttribute453() {
		return attribute453;
	}

	public void setAttribute453(AssetAttribute attribute453) {
		this.attribute453 = attribute453;
	}

	public AssetAttribute getAttribute454() {
		return attribute454;
	}

	public void setAttribute454(AssetAttribute attribute454) {
		this.attribute454 = attribute454;
	}

	public AssetAttribute getAttribute455() {
		return attribute455;
	}

	public void setAttribute455(AssetAttribute attribute455) {
		this.attribute455 = attribute455;
	}

	public AssetAttribute getAttribute456() {
		return attribute456;
	}

	public void setAttribute456(AssetAttribute attribute456) {
		this.attribute456 = attribute456;
	}

	public AssetAttribute getAttribute457() {
		return attribute457;
	}

	public void setAttribute457(AssetAttribute attribute457) {
		this.attribute457 = attribute457;
	}

	public AssetAttribute getAttribute458() {
		return attribute458;
	}

	public void setAttribute458(AssetAttribute attribute458) {
		this.attribute458 = attribute458;
	}

	public AssetAttribute getAttribute459() {
		return attribute459;
	}

	public void setAttribute459(AssetAttribute attribute459) {
		this.attribute459 = attribute459;
	}

	public AssetAttribute getAttribute460() {
		return attribute460;
	}

	public void setAttribute460(AssetAttribute attribute460) {
		this.attribute460 = attribute460;
	}

	public AssetAttribute getAttribute461() {
		return attribute461;
	}

	public void setAttribute461(AssetAttribute attribute461) {
		this.attribute461 = attribute461;
	}

	public AssetAttribute getAttribute462() {
		return attribute462;
	}

	public void setAttribute462(AssetAttribute attribute462) {
		this.attribute462 = attribute462;
	}

	public AssetAttribute getAttribute463() {
		return attribute463;
	}

	public void setAttribute463(AssetAttribute attribute463) {
		this.attribute463 = attribute463;
	}

	public AssetAttribute getAttribute464() {
		return attribute464;
	}

	public void setAttribute464(AssetAttribute attribute464) {
		this.attribute464 = attribute464;
	}

	public AssetAttribute getAttribute465() {
		return attribute465;
	}

	public void setAttribute465(AssetAttribute attribute465) {
		this.attribute465 = attribute465;
	}

	public AssetAttribute getAttribute466() {
		return attribute466;
	}

	public void setAttribute466(AssetAttribute attribute466) {
		this.attribute466 = attribute466;
	}

	public AssetAttribute getAttribute467() {
		return attribute467;
	}

	public void setAttribute467(AssetAttribute attribute467) {
		this.attribute467 = attribute467;
	}

	public AssetAttribute getAttribute468() {
		return attribute468;
	}

	public void setAttribute468(AssetAttribute attribute468) {
		this.attribute468 = attribute468;
	}

	public AssetAttribute getAttribute469() {
		return attribute469;
	}

	public void setAttribute469(AssetAttribute attribute469) {
		this.attribute469 = attribute469;
	}

	public AssetAttribute getAttribute470() {
		return attribute470;
	}

	public void setAttribute470(AssetAttribute attribute470) {
		this.attribute470 = attribute470;
	}

	public AssetAttribute getAttribute471() {
		return attribute471;
	}

	public void setAttribute471(AssetAttribute attribute471) {
		this.attribute471 = attribute471;
	}

	public AssetAttribute getAttribute472() {
		return attribute472;
	}

	public void setAttribute472(AssetAttribute attribute472) {
		this.attribute472 = attribute472;
	}

}
