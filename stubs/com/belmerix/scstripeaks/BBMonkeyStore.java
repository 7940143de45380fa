// Stand-in for the platform billing service: no payment is taken; every purchase is unpaid unless a test sets paid.
package com.belmerix.scstripeaks;

import java.util.HashSet;

class BBMonkeyStore{
	static boolean paid;
	HashSet<String> owned=new HashSet<String>();
	int OpenStore(BBProduct[] products){
		for(BBProduct p:products){
			p.title=p.identifier;
			p.description="Product "+p.identifier;
			p.price="$0.99";
			p.valid=true;
		}
		return 0;
	}
	int BuyProduct(String identifier){
		if(!paid){
			return 1;
		}
		owned.add(identifier);
		return 0;
	}
	boolean Owns(String identifier){
		return owned.contains(identifier);
	}
}
