package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Jackson leaves out any property whose value is null when it writes this object, so an attribute
 * that was never set, or was set to null, does not appear in the JSON at all. Readers of the
 * output must treat a missing key as "no value", not expect an explicit null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {
	

	/**
	 * The annotation is written with its full package name because the simple name Attribute
	 * already refers to the field type in this file. A single-type import of the annotation would
	 * shadow that type, and every field, getter and setter below would then point at the
	 * annotation. Each attributeName string is kept equal to its field name, for example
	 * "attribute319" on attribute319, so a renamed field needs its string changed to match.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute319")
	private Attribute attribute319;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute320")
	private Attribute attribute320;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute321")
	private Attribute attribute321;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute322")
	private Attribute attribute322;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute323")
	private Attribute attribute323;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute324")
	private Attribute attribute324;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute325")
	private Attribute attribute325;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute326")
	private Attribute attribute326;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute327")
	private Attribute attribute327;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute328")
	private Attribute attribute328;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute329")
	private Attribute attribute329;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute330")
	private Attribute attribute330;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute331")
	private Attribute attribute331;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute332")
	private Attribute attribute332;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute333")
	private Attribute attribute333;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute334")
	private Attribute attribute334;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute335")
	private Attribute attribute335;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute336")
	private Attribute attribute336;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute337")
	private Attribute attribute337;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute338")
	private Attribute attribute338;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute339")
	private Attribute attribute339;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute340")
	private Attribute attribute340;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute341")
	private Attribute attribute341;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute342")
	private Attribute attribute342;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute343")
	private Attribute attribute343;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute344")
	private Attribute attribute344;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute345")
	private Attribute attribute345;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute346")
	private Attribute attribute346;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute347")
	private Attribute attribute347;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute348")
	private Attribute attribute348;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute349")
	private Attribute attribute349;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute350")
	private Attribute attribute350;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute351")
	private Attribute attribute351;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute352")
	private Attribute attribute352;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute353")
	private Attribute attribute353;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute354")
	private Attribute attribute354;

	/**
	 * Last annotated field. Adding another numbered attribute means adding a field here with the
	 * same annotation, using an attributeName equal to the new field name, together with a
	 * matching getter and setter pair below.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName= "attribute355")
	private Attribute attribute355;


	/**
	 * Jackson finds the property through this getter and names it from the method, so
	 * getAttribute319 becomes the JSON key "attribute319". That key matches the annotation's
	 * attributeName. Renaming the method changes the JSON key, even if the field keeps its name.
	 */
	public Attribute getAttribute319() {
		return attribute319;
	}

	/**
	 * Stores the caller's object itself, not a copy, so later changes made to that object through
	 * another reference show up here. Passing null clears the attribute, and the class-level rule
	 * then drops it from the JSON output.
	 */
	public void setAttribute319(Attribute attribute319) {
		this.attribute319 = attribute319;
	}

	public Attribute getAttribute320() {
		return attribute320;
	}

	public void setAttribute320(Attribute attribute320) {
		this.attribute320 = attribute320;
	}

	public Attribute getAttribute321() {
		return attribute321;
	}

	public void setAttribute321(Attribute attribute321) {
		this.attribute321 = attribute321;
	}

	public Attribute getAttribute322() {
		return attribute322;
	}

	public void setAttribute322(Attribute attribute322) {
		this.attribute322 = attribute322;
	}

	public Attribute getAttribute323() {
		return attribute323;
	}

	public void setAttribute323(Attribute attribute323) {
		this.attribute323 = attribute323;
	}

	public Attribute getAttribute324() {
		return attribute324;
	}

	public void setAttribute324(Attribute attribute324) {
		this.attribute324 = attribute324;
	}

	public Attribute getAttribute325() {
		return attribute325;
	}

	public void setAttribute325(Attribute attribute325) {
		this.attribute325 = attribute325;
	}

	public Attribute getAttribute326() {
		return attribute326;
	}

	public void setAttribute326(Attribute attribute326) {
		this.attribute326 = attribute326;
	}

	public Attribute getAttribute327() {
		return attribute327;
	}

	public void setAttribute327(Attribute attribute327) {
		this.attribute327 = attribute327;
	}

	public Attribute getAttribute328() {
		return attribute328;
	}

	public void setAttribute328(Attribute attribute328) {
		this.attribute328 = attribute328;
	}

	public Attribute getAttribute329() {
		return attribute329;
	}

	public void setAttribute329(Attribute attribute329) {
		this.attribute329 = attribute329;
	}

	public Attribute getAttribute330() {
		return attribute330;
	}

	public void setAttribute330(Attribute attribute330) {
		this.attribute330 = attribute330;
	}

	public Attribute getAttribute331() {
		return attribute331;
	}

	public void setAttribute331(Attribute attribute331) {
		this.attribute331 = attribute331;
	}

	public Attribute getAttribute332() {
		return attribute332;
	}

	public void setAttribute332(Attribute attribute332) {
		this.attribute332 = attribute332;
	}

	public Attribute getAttribute333() {
		return attribute333;
	}

	public void setAttribute333(Attribute attribute333) {
		this.attribute333 = attribute333;
	}

	public Attribute getAttribute334() {
		return attribute334;
	}

	public void setAttribute334(Attribute attribute334) {
		this.attribute334 = attribute334;
	}

	public Attribute getAttribute335() {
		return attribute335;
	}

	public void setAttribute335(Attribute attribute335) {
		this.attribute335 = attribute335;
	}

	public Attribute getAttribute336() {
		return attribute336;
	}

	public void setAttribute336(Attribute attribute336) {
		this.attribute336 = attribute336;
	}

	public Attribute getAttribute337() {
		return attribute337;
	}

	public void setAttribute337(Attribute attribute337) {
		this.attribute337 = attribute337;
	}

	public Attribute getAttribute338() {
		return attribute338;
	}

	public void setAttribute338(Attribute attribute338) {
		this.attribute338 = attribute338;
	}

	public Attribute getAttribute339() {
		return attribute339;
	}

	public void setAttribute339(Attribute attribute339) {
		this.attribute339 = attribute339;
	}

	public Attribute getAttribute340() {
		return attribute340;
	}

	public void setAttribute340(Attribute attribute340) {
		this.attribute340 = attribute340;
	}

	public Attribute getAttribute341() {
		return attribute341;
	}

	public void setAttribute341(Attribute attribute341) {
		this.attribute341 = attribute341;
	}

	public Attribute getAttribute342() {
		return attribute342;
	}

	public void setAttribute342(Attribute attribute342) {
		this.attribute342 = attribute342;
	}

	public Attribute getAttribute343() {
		return attribute343;
	}

	public void setAttribute343(Attribute attribute343) {
		this.attribute343 = attribute343;
	}

	public Attribute getAttribute344() {
		return attribute344;
	}

	public void setAttribute344(Attribute attribute344) {
		this.attribute344 = attribute344;
	}

	public Attribute getAttribute345() {
		return attribute345;
	}

	public void setAttribute345(Attribute attribute345) {
		this.attribute345 = attribute345;
	}

	public Attribute getAttribute346() {
		return attribute346;
	}

	public void setAttribute346(Attribute attribute346) {
		this.attribute346 = attribute346;
	}

	public Attribute getAttribute347() {
		return attribute347;
	}

	public void setAttribute347(Attribute attribute347) {
		this.attribute347 = attribute347;
	}

	public Attribute getAttribute348() {
		return attribute348;
	}

	public void setAttribute348(Attribute attribute348) {
		this.attribute348 = attribute348;
	}

	public Attribute getAttribute349() {
		return attribute349;
	}

	public void setAttribute349(Attribute attribute349) {
		this.attribute349 = attribute349;
	}

	public Attribute getAttribute350() {
		return attribute350;
	}

	public void setAttribute350(Attribute attribute350) {
		this.attribute350 = attribute350;
	}

	public Attribute getAttribute351() {
		return attribute351;
	}

	public void setAttribute351(Attribute attribute351) {
		this.attribute351 = attribute351;
	}

	public Attribute getAttribute352() {
		return attribute352;
	}

	public void setAttribute352(Attribute attribute352) {
		this.attribute352 = attribute352;
	}

	public Attribute getAttribute353() {
		return attribute353;
	}

	public void setAttribute353(Attribute attribute353) {
		this.attribute353 = attribute353;
	}

	public Attribute getAttribute354() {
		return attribute354;
	}

	public void setAttribute354(Attribute attribute354) {
		this.attribute354 = attribute354;
	}

	public Attribute getAttribute355() {
		return attribute355;
	}

	public void setAttribute355(Attribute attribute355) {
		this.attribute355 = attribute355;
	}

	public Attribute getAttribute356() {
		return attribute356;
	}

	public void setAttribute356(Attribute attribute356) {
		this.attribute356 = attribute356;
	}

	public Attribute getAttribute357() {
		return attribute357;
	}

	public void setAttribute357(Attribute attribute357) {
		this.attribute357 = attribute357;
	}

	public Attribute getAttribute358() {
		return attribute358;
	}

	public void setAttribute358(Attribute attribute358) {
		this.attribute358 = attribute358;
	}

	public Attribute getAttribute359() {
		return attribute359;
	}

	public void setAttribute359(Attribute attribute359) {
		this.attribute359 = attribute359;
	}

	public Attribute getAttribute360() {
		return attribute360;
	}

	public void setAttribute360(Attribute attribute360) {
		this.attribute360 = attribute360;
	}

	public Attribute getAttribute361() {
		return attribute361;
	}

	public void setAttribute361(Attribute attribute361) {
		this.attribute361 = attribute361;
	}

	public Attribute getAttribute362() {
		return attribute362;
	}

	public void setAttribute362(Attribute attribute362) {
		this.attribute362 = attribute362;
	}

	public Attribute getAttribute363() {
		return attribute363;
	}

	public void setAttribute363(Attribute attribute363) {
		this.attribute363 = attribute363;
	}

	public Attribute getAttribute364() {
		return attribute364;
	}

	public void setAttribute364(Attribute attribute364) {
		this.attribute364 = attribute364;
	}

	public Attribute getAttribute365() {
		return attribute365;
	}

	public void setAttribute365(Attribute attribute365) {
		this.attribute365 = attribute365;
	}

	public Attribute getAttribute366() {
		return attribute366;
	}

	public void setAttribute366(Attribute attribute366) {
		this.attribute366 = attribute366;
	}

	public Attribute getAttribute367() {
		return attribute367;
	}

	public void setAttribute367(Attribute attribute367) {
		this.attribute367 = attribute367;
	}

	public Attribute getAttribute368() {
		return attribute368;
	}

	public void setAttribute368(Attribute attribute368) {
		this.attribute368 = attribute368;
	}

	public Attribute getAttribute369() {
		return attribute369;
	}

	public void setAttribute369(Attribute attribute369) {
		this.attribute369 = attribute369;
	}

	public Attribute getAttribute370() {
		return attribute370;
	}

	public void setAttribute370(Attribute attribute370) {
		this.attribute370 = attribute370;
	}

	public Attribute getAttribute371() {
		return attribute371;
	}

	public void setAttribute371(Attribute attribute371) {
		this.attribute371 = attribute371;
	}

	public Attribute getAttribute372() {
		return attribute372;
	}

	public void setAttribute372(Attribute attribute372) {
		this.attribute372 = attribute372;
	}

	public Attribute getAttribute373() {
		return attribute373;
	}

	public void setAttribute373(Attribute attribute373) {
		this.attribute373 = attribute373;
	}

	public Attribute getAttribute374() {
		return attribute374;
	}

	public void setAttribute374(Attribute attribute374) {
		this.attribute374 = attribute374;
	}

	public Attribute getAttribute375() {
		return attribute375;
	}

	public void setAttribute375(Attribute attribute375) {
		this.attribute375 = attribute375;
	}

	public Attribute getAttribute376() {
		return attribute376;
	}

	public void setAttribute376(Attribute attribute376) {
		this.attribute376 = attribute376;
	}

	public Attribute getAttribute377() {
		return attribute377;
	}

	public void setAttribute377(Attribute attribute377) {
		this.attribute377 = attribute377;
	}

	public Attribute getAttribute378() {
		return attribute378;
	}

	public void setAttribute378(Attribute attribute378) {
		this.attribute378 = attribute378;
	}

	public Attribute getAttribute379() {
		return attribute379;
	}

	public void setAttribute379(Attribute attribute379) {
		this.attribute379 = attribute379;
	}

	public Attribute getAttribute380() {
		return attribute380;
	}

	public void setAttribute380(Attribute attribute380) {
		this.attribute380 = attribute380;
	}

	public Attribute getAttribute381() {
		return attribute381;
	}

	public void setAttribute381(Attribute attribute381) {
		this.attribute381 = attribute381;
	}

	public Attribute getAttribute382() {
		return attribute382;
	}

	public void setAttribute382(Attribute attribute382) {
		this.attribute382 = attribute382;
	}

	public Attribute getAttribute383() {
		return attribute383;
	}

	public void setAttribute383(Attribute attribute383) {
		this.attribute383 = attribute383;
	}

	public Attribute getAttribute384() {
		return attribute384;
	}

	public void setAttribute384(Attribute attribute384) {
		this.attribute384 = attribute384;
	}

	public Attribute getAttribute385() {
		return attribute385;
	}

	public void setAttribute385(Attribute attribute385) {
		this.attribute385 = attribute385;
	}

	public Attribute getAttribute386() {
		return attribute386;
	}

	public void setAttribute386(Attribute attribute386) {
		this.attribute386 = attribute386;
	}

	public Attribute getAttribute387() {
		return attribute387;
	}

	public void setAttribute387(Attribute attribute387) {
		this.attribute387 = attribute387;
	}

	public Attribute getAttribute388() {
		return attribute388;
	}

	public void setAttribute388(Attribute attribute388) {
		this.attribute388 = attribute388;
	}

	public Attribute getAttribute389() {
		return attribute389;
	}

	public void setAttribute389(Attribute attribute389) {
		this.attribute389 = attribute389;
	}

	public Attribute getAttribute390() {
		return attribute390;
	}

	public void setAttribute390(Attribute attribute390) {
		this.attribute390 = attribute390;
	}

	public Attribute getAttribute391() {
		return attribute391;
	}

	public void setAttribute391(Attribute attribute391) {
		this.attribute391 = attribute391;
	}

	public Attribute getAttribute392() {
		return attribute392;
	}

	public void setAttribute392(Attribute attribute392) {
		this.attribute392 = attribute392;
	}

	public Attribute getAttribute393() {
		return attribute393;
	}

	public void setAttribute393(Attribute attribute393) {
		this.attribute393 = attribute393;
	}

	public Attribute getAttribute394() {
		return attribute394;
	}

	public void setAttribute394(Attribute attribute394) {
		this.attribute394 = attribute394;
	}

	public Attribute getAttribute395() {
		return attribute395;
	}

	public void setAttribute395(Attribute attribute395) {
		this.attribute395 = attribute395;
	}

	public Attribute getAttribute396() {
		return attribute396;
	}

	public void setAttribute396(Attribute attribute396) {
		this.attribute396 = attribute396;
	}

	public Attribute getAttribute397() {
		return attribute397;
	}

	public void setAttribute397(Attribute attribute397) {
		this.attribute397 = attribute397;
	}

	public Attribute getAttribute398() {
		return attribute398;
	}

	public void setAttribute398(Attribute attribute398) {
		this.attribute398 = attribute398;
	}

	public Attribute getAttribute399() {
		return attribute399;
	}

	public void setAttribute399(Attribute attribute399) {
		this.attribute399 = attribute399;
	}

	public Attribute getAttribute400() {
		return attribute400;
	}

	public void setAttribute400(Attribute attribute400) {
		this.attribute400 = attribute400;
	}

	public Attribute getAttribute401() {
		return attribute401;
	}

	public void setAttribute401(Attribute attribute401) {
		this.attribute401 = attribute401;
	}

	public Attribute getAttribute402() {
		return attribute402;
	}

	public void setAttribute402(Attribute attribute402) {
		this.attribute402 = attribute402;
	}

	public Attribute getAttribute403() {
		return attribute403;
	}

	public void setAttribute403(Attribute attribute403) {
		this.attribute403 = attribute403;
	}

	public Attribute getAttribute404() {
		return attribute404;
	}

	public void setAttribute404(Attribute attribute404) {
		this.attribute404 = attribute404;
	}

	public Attribute getAttribute405() {
		return attribute405;
	}

	public void setAttribute405(Attribute attribute405) {
		this.attribute405 = attribute405;
	}

	public Attribute getAttribute406() {
		return attribute406;
	}

	public void setAttribute406(Attribute attribute406) {
		this.attribute406 = attribute406;
	}

	public Attribute getAttribute407() {
		return attribute407;
	}

	public void setAttribute407(Attribute attribute407) {
		this.attribute407 = attribute407;
	}

	public Attribute getAttribute408() {
		return attribute408;
	}

	public void setAttribute408(Attribute attribute408) {
		this.attribute408 = attribute408;
	}

	public Attribute getAttribute409() {
		return attribute409;
	}

	public void setAttribute409(Attribute attribute409) {
		this.attribute409 = attribute409;
	}

	public Attribute getAttribute410() {
		return attribute410;
	}

	public void setAttribute410(Attribute attribute410) {
		this.attribute410 = attribute410;
	}

	public Attribute getAttribute411() {
		return attribute411;
	}

	public void setAttribute411(Attribute attribute411) {
		this.attribute411 = attribute411;
	}

	public Attribute getAttribute412() {
		return attribute412;
	}

	public void setAttribute412(Attribute attribute412) {
		this.attribute412 = attribute412;
	}

	public Attribute getAttribute413() {
		return attribute413;
	}

	public void setAttribute413(Attribute attribute413) {
		this.attribute413 = attribute413;
	}

	public Attribute getAttribute414() {
		return attribute414;
	}

	public void setAttribute414(Attribute attribute414) {
		this.attribute414 = attribute414;
	}

	public Attribute getAttribute415() {
		return attribute415;
	}

	public void setAttribute415(Attribute attribute415) {
		this.attribute415 = attribute415;
	}

	public Attribute getAttribute416() {
		return attribute416;
	}

	public void setAttribute416(Attribute attribute416) {
		this.attribute416 = attribute416;
	}

	public Attribute getAttribute417() {
		return attribute417;
	}

	public void setAttribute417(Attribute attribute417) {
		this.attribute417 = attribute417;
	}

	public Attribute getAttribute418() {
		return attribute418;
	}

	public void setAttribute418(Attribute attribute418) {
		this.attribute418 = attribute418;
	}

	public Attribute getAttribute419() {
		return attribute419;
	}

	public void setAttribute419(Attribute attribute419) {
		this.attribute419 = attribute419;
	}

	public Attribute getAttribute420() {
		return attribute420;
	}

	public void setAttribute420(Attribute attribute420) {
		this.attribute420 = attribute420;
	}

	public Attribute getAttribute421() {
		return attribute421;
	}

	public void setAttribute421(Attribute attribute421) {
		this.attribute421 = attribute421;
	}

	public Attribute getAttribute422() {
		return attribute422;
	}

	public void setAttribute422(Attribute attribute422) {
		this.attribute422 = attribute422;
	}

	public Attribute getAttribute423() {
		return attribute423;
	}

	public void setAttribute423(Attribute attribute423) {
		this.attribute423 = attribute423;
	}

	public Attribute getAttribute424() {
		return attribute424;
	}

	public void setAttribute424(Attribute attribute424) {
		this.attribute424 = attribute424;
	}

}
