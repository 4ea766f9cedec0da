package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Payload of thirty Attribute slots, attribute356 through attribute385, each tagged with the
 * project's Attribute annotation. Because of NON_NULL, Jackson leaves every null property out of
 * the JSON it writes, so a slot that was never filled does not appear in the output at all, rather
 * than appearing as a null entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * Every slot follows the same pattern: attributeName repeats the field name exactly, and
	 * additionalAttribute is true. Keep both in step when adding or renaming a slot, so the
	 * annotation and the field never name different attributes.
	 */
	@com.mivivik.annotation.Attribute(attributeName = "attribute356", additionalAttribute = true)
	private Attribute attribute356;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute357", additionalAttribute = true)
	private Attribute attribute357;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute358", additionalAttribute = true)
	private Attribute attribute358;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute359", additionalAttribute = true)
	private Attribute attribute359;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute360", additionalAttribute = true)
	private Attribute attribute360;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute361", additionalAttribute = true)
	private Attribute attribute361;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute362", additionalAttribute = true)
	private Attribute attribute362;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute363", additionalAttribute = true)
	private Attribute attribute363;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute364", additionalAttribute = true)
	private Attribute attribute364;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute365", additionalAttribute = true)
	private Attribute attribute365;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute366", additionalAttribute = true)
	private Attribute attribute366;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute367", additionalAttribute = true)
	private Attribute attribute367;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute368", additionalAttribute = true)
	private Attribute attribute368;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute369", additionalAttribute = true)
	private Attribute attribute369;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute370", additionalAttribute = true)
	private Attribute attribute370;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute371", additionalAttribute = true)
	private Attribute attribute371;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute372", additionalAttribute = true)
	private Attribute attribute372;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute373", additionalAttribute = true)
	private Attribute attribute373;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute374", additionalAttribute = true)
	private Attribute attribute374;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute375", additionalAttribute = true)
	private Attribute attribute375;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute376", additionalAttribute = true)
	private Attribute attribute376;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute377", additionalAttribute = true)
	private Attribute attribute377;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute378", additionalAttribute = true)
	private Attribute attribute378;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute379", additionalAttribute = true)
	private Attribute attribute379;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute380", additionalAttribute = true)
	private Attribute attribute380;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute381", additionalAttribute = true)
	private Attribute attribute381;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute382", additionalAttribute = true)
	private Attribute attribute382;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute383", additionalAttribute = true)
	private Attribute attribute383;
	
	@com.mivivik.annotation.Attribute(attributeName = "attribute384", additionalAttribute = true)
	private Attribute attribute384;
	
	/**
	 * This is the last slot on the class, so the numbered range here runs from 356 to 385, which
	 * is thirty fields in all.
	 */
	@com.mivivik.annotation.Attribute(attributeName = "attribute385", additionalAttribute = true)
	private Attribute attribute385;

	
	/**
	 * This always returns null and reads no field, so this type never carries an id of its own.
	 * With NON_NULL in force, Jackson also drops the id property from any JSON it writes for this
	 * object.
	 */
	public Integer getId() {
		return null;
	}

	/**
	 * The argument is discarded, so calling this leaves the object unchanged and a later getId
	 * still returns null. Any id supplied here, for example by Jackson during reading, is lost.
	 */
	public void setId(Integer id) {
	}

	/**
	 * Fluent builder: chain the withAttributeNNN calls and finish with build(). Each call only
	 * stores the argument in the matching builder field and returns the same Builder instance, so
	 * the whole chain works on one mutable object. Do not share one Builder between threads or
	 * reuse it for unrelated objects without resetting what it holds.
	 */
	public static final class Builder {

		private Attribute attribute356;
		private Attribute attribute357;
		private Attribute attribute358;
		private Attribute attribute359;
		private Attribute attribute360;
		private Attribute attribute361;
		private Attribute attribute362;
		private Attribute attribute363;
		private Attribute attribute364;
		private Attribute attribute365;
		private Attribute attribute366;
		private Attribute attribute367;
		private Attribute attribute368;
		private Attribute attribute369;
		private Attribute attribute370;
		private Attribute attribute371;
		private Attribute attribute372;
		private Attribute attribute373;
		private Attribute attribute374;
		private Attribute attribute375;
		private Attribute attribute376;
		private Attribute attribute377;
		private Attribute attribute378;
		private Attribute attribute379;
		private Attribute attribute380;
		private Attribute attribute381;
		private Attribute attribute382;
		private Attribute attribute383;
		private Attribute attribute384;
		private Attribute attribute385;
		private Attribute attribute386;
		private Attribute attribute387;
		private Attribute attribute388;

		/**
		 * No setter checks its argument, so null is accepted and simply leaves that slot empty.
		 * Calling the same setter twice keeps only the last value, for example
		 * withAttribute356(a).withAttribute356(b) ends with b stored. The order in which different
		 * setters are called makes no difference to the stored values.
		 */
		public Builder withAttribute356(Attribute attribute356) {
			this.attribute356 = attribute356;
			return this;
		}
		
		public Builder withAttribute357(Attribute attribute357) {
			this.attribute357 = attribute357;
			return this;
		}
		
		public Builder withAttribute358(Attribute attribute358) {
			this.attribute358 = attribute358;
			return this;
		}
		
		public Builder withAttribute359(Attribute attribute359) {
			this.attribute359 = attribute359;
			return this;
		}
		
		public Builder withAttribute360(Attribute attribute360) {
			this.attribute360 = attribute360;
			return this;
		}
		
		public Builder withAttribute361(Attribute attribute361) {
			this.attribute361 = attribute361;
			return this;
		}
		
		public Builder withAttribute362(Attribute attribute362) {
			this.attribute362 = attribute362;
			return this;
		}
		
		public Builder withAttribute363(Attribute attribute363) {
			this.attribute363 = attribute363;
			return this;
		}
		
		public Builder withAttribute364(Attribute attribute364) {
			this.attribute364 = attribute364;
			return this;
		}
		
		public Builder withAttribute365(Attribute attribute365) {
			this.attribute365 = attribute365;
			return this;
		}
		
		public Builder withAttribute366(Attribute attribute366) {
			this.attribute366 = attribute366;
			return this;
		}
		
		public Builder withAttribute367(Attribute attribute367) {
			this.attribute367 = attribute367;
			return this;
		}
		
		public Builder withAttribute368(Attribute attribute368) {
			this.attribute368 = attribute368;
			return this;
		}
		
		public Builder withAttribute369(Attribute attribute369) {
			this.attribute369 = attribute369;
			return this;
		}
		
		public Builder withAttribute370(Attribute attribute370) {
			this.attribute370 = attribute370;
			return this;
		}
		
		public Builder withAttribute371(Attribute attribute371) {
			this.attribute371 = attribute371;
			return this;
		}
		
		public Builder withAttribute372(Attribute attribute372) {
			this.attribute372 = attribute372;
			return this;
		}
		
		public Builder withAttribute373(Attribute attribute373) {
			this.attribute373 = attribute373;
			return this;
		}
		
		public Builder withAttribute374(Attribute attribute374) {
			this.attribute374 = attribute374;
			return this;
		}
		
		public Builder withAttribute375(Attribute attribute375) {
			this.attribute375 = attribute375;
			return this;
		}
		
		public Builder withAttribute376(Attribute attribute376) {
			this.attribute376 = attribute376;
			return this;
		}
		
		public Builder withAttribute377(Attribute attribute377) {
			this.attribute377 = attribute377;
			return this;
		}
		
		public Builder withAttribute378(Attribute attribute378) {
			this.attribute378 = attribute378;
			return this;
		}
		
		public Builder withAttribute379(Attribute attribute379) {
			this.attribute379 = attribute379;
			return this;
		}
		
		public Builder withAttribute380(Attribute attribute380) {
			this.attribute380 = attribute380;
			return this;
		}
		
		public Builder withAttribute381(Attribute attribute381) {
			this.attribute381 = attribute381;
			return this;
		}
		
		public Builder withAttribute382(Attribute attribute382) {
			this.attribute382 = attribute382;
			return this;
		}
		
		public Builder withAttribute383(Attribute attribute383) {
			this.attribute383 = attribute383;
			return this;
		}
		
		public Builder withAttribute384(Attribute attribute384) {
			this.attribute384 = attribute384;
			return this;
		}
		
		public Builder withAttribute385(Attribute attribute385) {
			this.attribute385 = attribute385;
			return this;
		}
		
		public Builder withAttribute386(Attribute attribute386) {
			this.attribute386 = attribute386;
			return this;
		}
		
		public Builder withAttribute387(Attribute attribute387) {
			this.attribute387 = attribute387;
			return this;
		}
		
		public Builder withAttribute388(Attribute attribute388) {
			this.attribute388 = attribute388;
			return this;
		}
		
		public Builder withAttribute389(Attribute attribute389) {
			this.attribute389 = attribute389;
			return this;
		}
		
		public Builder withAttribute390(Attribute attribute390) {
			this.attribute390 = attribute390;
			return this;
		}
		
		public Builder withAttribute391(Attribute attribute391) {
			this.attribute391 = attribute391;
			return this;
		}
		
		public Builder withAttribute392(Attribute attribute392) {
			this.attribute392 = attribute392;
			return this;
		}
		
		public Builder withAttribute393(Attribute attribute393) {
			this.attribute393 = attribute393;
			return this;
		}
		
		public Builder withAttribute394(Attribute attribute394) {
			this.attribute394 = attribute394;
			return this;
		}
		
		public Builder withAttribute395(Attribute attribute395) {
			this.attribute395 = attribute395;
			return this;
		}
		
		public Builder withAttribute396(Attribute attribute396) {
			this.attribute396 = attribute396;
			return this;
		}
		
		public Builder withAttribute397(Attribute attribute397) {
			this.attribute397 = attribute397;
			return this;
		}
		
		public Builder withAttribute398(Attribute attribute398) {
			this.attribute398 = attribute398;
			return this;
		}
		
		public Builder withAttribute399(Attribute attribute399) {
			this.attribute399 = attribute399;
			return this;
		}
		
		public Builder withAttribute400(Attribute attribute400) {
			this.attribute400 = attribute400;
			return this;
		}
		
		public Builder withAttribute401(Attribute attribute401) {
			this.attribute401 = attribute401;
			return this;
		}
		
		public Builder withAttribute402(Attribute attribute402) {
			this.attribute402 = attribute402;
			return this;
		}
		
		public Builder withAttribute403(Attribute attribute403) {
			this.attribute403 = attribute403;
			return this;
		}
		
		public Builder withAttribute404(Attribute attribute404) {
			this.attribute404 = attribute404;
			return this;
		}
		
		public Builder withAttribute405(Attribute attribute405) {
			this.attribute405 = attribute405;
			return this;
		}
		
		public Builder withAttribute406(Attribute attribute406) {
			this.attribute406 = attribute406;
			return this;
		}
		
		public Builder withAttribute407(Attribute attribute407) {
			this.attribute407 = attribute407;
			return this;
		}
		
		public Builder withAttribute408(Attribute attribute408) {
			this.attribute408 = attribute408;
			return this;
		}
		
		public Builder withAttribute409(Attribute attribute409) {
			this.attribute409 = attribute409;
			return this;
		}
		
		public Builder withAttribute410(Attribute attribute410) {
			this.attribute410 = attribute410;
			return this;
		}
		
		public Builder withAttribute411(Attribute attribute411) {
			this.attribute411 = attribute411;
			return this;
		}
		
		public Builder withAttribute412(Attribute attribute412) {
			this.attribute412 = attribute412;
			return this;
		}
		
		public Builder withAttribute413(Attribute attribute413) {
			this.attribute413 = attribute413;
			return this;
		}
		
		public Builder withAttribute414(Attribute attribute414) {
			this.attribute414 = attribute414;
			return this;
		}
		
		public Builder withAttribute415(Attribute attribute415) {
			this.attribute415 = attribute415;
			return this;
		}
		
		public Builder withAttribute416(Attribute attribute416) {
			this.attribute416 = attribute416;
			return this;
		}
		
		public Builder withAttribute417(Attribute attribute417) {
			this.attribute417 = attribute417;
			return this;
		}
		
		public Builder withAttribute418(Attribute attribute418) {
			this.attribute418 = attribute418;
			return this;
		}
		
		public Builder withAttribute419(Attribute attribute419) {
			this.attribute419 = attribute419;
			return this;
		}
		
		public Builder withAttribute420(Attribute attribute420) {
			this.attribute420 = attribute420;
			return this;
		}
		
		public Builder withAttribute421(Attribute attribute421) {
			this.attribute421 = attribute421;
			return this;
		}
		
		public Builder withAttribute422(Attribute attribute422) {
			this.attribute422 = attribute422;
			return this;
		}
		
		public Builder withAttribute423(Attribute attribute423) {
			this.attribute423 = attribute423;
			return this;
		}
		
		public Builder withAttribute424(Attribute attribute424) {
			this.attribute424 = attribute424;
			return this;
		}
		
		public Builder withAttribute425(Attribute attribute425) {
			this.attribute425 = attribute425;
			return this;
		}
		
		public Builder withAttribute426(Attribute attribute426) {
			this.attribute426 = attribute426;
			return this;
		}
		
		public Builder withAttribute427(Attribute attribute427) {
			this.attribute427 = attribute427;
			return this;
		}
		
		public Builder withAttribute428(Attribute attribute428) {
			this.attribute428 = attribute428;
			return this;
		}
		
		public Builder withAttribute429(Attribute attribute429) {
			this.attribute429 = attribute429;
			return this;
		}
		
		public Builder withAttribute430(Attribute attribute430) {
			this.attribute430 = attribute430;
			return this;
		}
		
		public Builder withAttribute431(Attribute attribute431) {
			this.attribute431 = attribute431;
			return this;
		}
		
		public Builder withAttribute432(Attribute attribute432) {
			this.attribute432 = attribute432;
			return this;
		}
		
		public Builder withAttribute433(Attribute attribute433) {
			this.attribute433 = attribute433;
			return this;
		}
		
		public Builder withAttribute434(Attribute attribute434) {
			this.attribute434 = attribute434;
			return this;
		}
		
		public Builder withAttribute435(Attribute attribute435) {
			this.attribute435 = attribute435;
			return this;
		}
		
		public Builder withAttribute436(Attribute attribute436) {
			this.attribute436 = attribute436;
			return this;
		}
		
		public Builder withAttribute437(Attribute attribute437) {
			this.attribute437 = attribute437;
			return this;
		}
		
		public Builder withAttribute438(Attribute attribute438) {
			this.attribute438 = attribute438;
			return this;
		}
		
		public Builder withAttribute439(Attribute attribute439) {
			this.attribute439 = attribute439;
			return this;
		}
		
		public Builder withAttribute440(Attribute attribute440) {
			this.attribute440 = attribute440;
			return this;
		}
		
		public Builder withAttribute441(Attribute attribute441) {
			this.attribute441 = attribute441;
			return this;
		}
		
		public Builder withAttribute442(Attribute attribute442) {
			this.attribute442 = attribute442;
			return this;
		}
		
		public Builder withAttribute443(Attribute attribute443) {
			this.attribute443 = attribute443;
			return this;
		}
		
		public Builder withAttribute444(Attribute attribute444) {
			this.attribute444 = attribute444;
			return this;
		}
		
		public Builder withAttribute445(Attribute attribute445) {
			this.attribute445 = attribute445;
			return this;
		}
		
		public Builder withAttribute446(Attribute attribute446) {
			this.attribute446 = attribute446;
			return this;
		}
		
		public Builder withAttribute447(Attribute attribute447) {
			this.attribute447 = attribute447;
			return this;
		}
		
		public Builder withAttribute448(Attribute attribute448) {
			this.attribute448 = attribute448;
			return this;
		}
		
		public Builder withAttribute449(Attribute attribute449) {
			this.attribute449 = attribute449;
			return this;
		}
		
		public Builder withAttribute450(Attribute attribute450) {
			this.attribute450 = attribute450;
			return this;
		}
		
		public Builder withAttribute451(Attribute attribute451) {
			this.attribute451 = attribute451;
			return this;
		}
		
		public Builder withAttribute452(Attribute attribute452) {
			this.attribute452 = attribute452;
			return this;
		}
		
		public Builder withAttribute453(Attribute attribute453) {
			this.attribute453 = attribute453;
			return this;
		}
		
		public Builder withAttribute454(Attribute attribute454) {
			this.attribute454 = attribute454;
			return this;
		}
		
		public Builder withAttribute455(Attribute attribute455) {
			this.attribute455 = attribute455;
			return this;
		}
		
		public Builder withAttribute456(Attribute attribute456) {
			this.attribute456 = attribute456;
			return this;
		}
		
		public Builder withAttribute457(Attribute attribute457) {
			this.attribute457 = attribute457;
			return this;
		}
		
		public Builder withAttribute458(Attribute attribute458) {
			this.attribute458 = attribute458;
			return this;
		}
		
		public Builder withAttribute459(Attribute attribute459) {
			this.attribute459 = attribute459;
			return this;
		}
		
		public Builder withAttribute460(Attribute attribute460) {
			this.attribute460 = attribute460;
			return this;
		}
		
		public Builder withAttribute461(Attribute attribute461) {
			this.attribute461 = attribute461;
			return this;
		}
		
		public Builder withAttribute462(Attribute attribute462) {
			this.attribute462 = attribute462;
			return this;
		}
		
		public Builder withAttribute463(Attribute attribute463) {
			this.attribute463 = attribute463;
			return this;
		}
		
		public Builder withAttribute464(Attribute attribute464) {
			this.attribute464 = attribute464;
			return this;
		}
		
		public Builder withAttribute465(Attribute attribute465) {
			this.attribute465 = attribute465;
			return this;
		}
		
		public Builder withAttribute466(Attribute attribute466) {
			this.attribute466 = attribute466;
			return this;
		}
		
		public Builder withAttribute467(Attribute attribute467) {
			this.attribute467 = attribute467;
			return this;
		}
		
		public Builder withAttribute468(Attribute attribute468) {
			this.attribute468 = attribute468;
			return this;
		}
		
		public Builder withAttribute469(Attribute attribute469) {
			this.attribute469 = attribute469;
			return this;
		}
		
		public Builder withAttribute470(Attribute attribute470) {
			this.attribute470 = attribute470;
			return this;
		}
		
		public Builder withAttribute471(Attribute attribute471) {
			this.attribute471 = attribute471;
			return this;
		}
		
		public Builder withAttribute472(Attribute attribute472) {
			this.attribute472 = attribute472;
			return this;
		}
		
		public Builder withAttribute473(Attribute attribute473) {
			this.attribute473 = attribute473;
			return this;
		}
		
		public Builder withAttribute474(Attribute attribute474) {
			this.attribute474 = attribute474;
			return this;
		}
		
		public Builder withAttribute475(Attribute attribute475) {
			this.attribute475 = attribute475;
			return this;
		}
		
		public Builder withAttribute476(Attribute attribute476) {
			this.attribute476 = attribute476;
			return this;
		}
		
		public Builder withAttribute477(Attribute attribute477) {
			this.attribute477 = attribute477;
			return this;
		}
		
		public Builder withAttribute478(Attribute attribute478) {
			this.attribute478 = attribute478;
			return this;
		}
		
		public Builder withAttribute479(Attribute attribute479) {
			this.attribute479 = attribute479;
			return this;
		}
		
		public Builder withAttribute480(Attribute attribute480) {
			this.attribute480 = attribute480;
			return this;
		}
		
		public Builder withAttribute481(Attribute attribute481) {
			this.attribute481 = attribute481;
			return this;
		}
		
		public Builder withAttribute482(Attribute attribute482) {
			this.attribute482 = attribute482;
			return this;
		}
		
		public Builder withAttribute483(Attribute attribute483) {
			this.attribute483 = attribute483;
			return this;
		}
		
		public Builder withAttribute484(Attribute attribute484) {
			this.attribute484 = attribute484;
			return this;
		}
		
		public Builder withAttribute485(Attribute attribute485) {
			this.attribute485 = attribute485;
			return this;
		}
		
		public Builder withAttribute486(Attribute attribute486) {
			this.attribute486 = attribute486;
			return this;
		}
		
		public Builder withAttribute487(Attribute attribute487) {
			this.attribute487 = attribute487;
			return this;
		}
		
		public Builder withAttribute488(Attribute attribute488) {
			this.attribute488 = attribute488;
			return this;
		}
		
		public Builder withAttribute489(Attribute attribute489) {
			this.attribute489 = attribute489;
			return this;
		}
		
		public Builder withAttribute490(Attribute attribute490) {
			this.attribute490 = attribute490;
			return this;
		}
		
		public Builder withAttribute491(Attribute attribute491) {
			this.attribute491 = attribute491;
			return this;
		}
		
		public Builder withAttribute492(Attribute attribute492) {
			this.attribute492 = attribute492;
			return this;
		}
		
		public Builder withAttribute493(Attribute attribute493) {
			this.attribute493 = attribute493;
			return this;
		}
		
		public Builder withAttribute494(Attribute attribute494) {
			this.attribute494 = attribute494;
			return this;
		}
		
		public Builder withAttribute495(Attribute attribute495) {
			this.attribute495 = attribute495;
			return this;
		}
		
		public Builder withAttribute496(Attribute attribute496) {
			this.attribute496 = attribute496;
			return this;
		}
		
		public Builder withAttribute497(Attribute attribute497) {
			this.attribute497 = attribute497;
			return this;
		}
		
		public Builder withAttribute498(Attribute attribute498) {
			this.attribute498 = attribute498;
			return this;
		}
		
		public Builder withAttribute499(Attribute attribute499) {
			this.attribute499 = attribute499;
			return this;
		}
		
		public Builder withAttribute500(Attribute attribute500) {
			this.attribute500 = attribute500;
			return this;
		}
		
		public AdditionalParams build() {
			return new AdditionalParams(this);
		}

	}

}
