package com.melvara.betweenlandsredstone.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;

public class NBTManipulator
{
	static
	{
		System.out.println(
				  "Hey, if you're seeing this in production, that mean's "
				+ "I've probably uploaded the wrong file to curseforge. "
				+ "Please contact SampleModder ASAP and alert him that "
				+ "the development Betweenlands Redstone jar file was uploaded."
				+ "");
	}

	// Merges append into target: numbers and strings of matching type are added together,
	// compounds are merged recursively, mismatched types are overwritten and other
	// matching types are left as they are.
	public static void tryAppendTag(NBTTagCompound target, NBTTagCompound append)
	{
		for(String key : append.func_150296_c())
		{
			if(!target.func_74764_b(key))
			{
				// Keys missing from the target are copied in unchanged.
				target.func_74782_a(key, append.func_74781_a(key));
				continue;
			}
			
			byte orginalType = target.func_150299_b(key);
			byte newType = append.func_150299_b(key);
			
			boolean theyMatch = orginalType == newType;
			
			if(!theyMatch)
			{
				target.func_74782_a(key, append.func_74781_a(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_COMPOUND)
			{
				tryAppendTag(target.func_74775_l(key), append.func_74775_l(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_BYTE)
			{
				// The sum is cast back to byte and wraps, so 100 + 100 is stored as -56. The short
				// case below does the same.
				target.func_74774_a(key, (byte)((target.func_74771_c(key) + append.func_74771_c(key))));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_SHORT)
			{
				target.func_74777_a(key, (short)((target.func_74765_d(key) + append.func_74765_d(key))));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_INT)
			{
				// The int and long sums overflow silently.
				target.func_74768_a(key, target.func_74762_e(key) + append.func_74762_e(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_LONG)
			{
				target.func_74772_a(key, target.func_74763_f(key) + append.func_74763_f(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_FLOAT)
			{
				target.func_74776_a(key, target.func_74760_g(key) + append.func_74760_g(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_DOUBLE)
			{
				target.func_74780_a(key, target.func_74769_h(key) + append.func_74769_h(key));
				continue;
			}
			
			if(orginalType == Constants.NBT.TAG_STRING)
			{
				// Strings concatenate, so "ab" and "cd" give "abcd".
				target.func_74778_a(key, target.func_74779_i(key) + append.func_74779_i(key));
				continue;
			}
		}
	}
	
	public static void tryProcessSetNBT(NBTTagCompound compound, List<String> pathTokens, String setTo, boolean append)
	{
		try
		{
			int tokenCount = pathTokens.size();
			
			// A command with no path token, such as "=1", is ignored.
			if(tokenCount == 0)
				return;
			String setToKey = pathTokens.get(tokenCount - 1);

			NBTTagCompound compoundData = null;
			boolean shouldDelete;

			// "del" in any case deletes the key instead of setting it.
			if(setTo.equalsIgnoreCase("del"))
			{
				compoundData = null;
				shouldDelete = true;
			}
			else
			{
				// The value is parsed as a one-entry compound keyed by the last token, quoted, so path
				// a.b with value 5 parses "{"b":5}". A parse error throws NBTException, which the outer
				// catch swallows, and nothing is set.
				compoundData = JsonToNBT.func_180713_a("{\"" + setToKey.replace("\\", "\\\\").replace("\"", "\\\"") + "\":" + setTo + "}");
				shouldDelete = false;
			}
		
			// the path consists of only one token
			if(tokenCount == 1)
			{
				// delete is simply deleting, no appending here
				if(shouldDelete)
				{
					compound.func_82580_o(setToKey);
					return;
				}
				
				// if appending, then try to append, otherwise just overwrite
				if(append)
					tryAppendTag(compound, compoundData);
				else
					compound.func_179237_a(compoundData);
				return;
			}
		
			NBTTagCompound currentCompound = compound;
			NBTTagList currentArray = null;
			for(int i = 0; i < tokenCount - 1; i++)
			{
				String key = pathTokens.get(i);
			
				// the case of us passing a compound
				if(currentCompound != null)
				{
					if(currentCompound.func_74764_b(key))
					{
						int id = currentCompound.func_150299_b(key);
					
						if(id == Constants.NBT.TAG_COMPOUND)
						{
							currentCompound = currentCompound.func_74775_l(key);
						}
						else if(id == Constants.NBT.TAG_LIST)
						{
							currentArray = (NBTTagList)currentCompound.func_74781_a(key);
							currentCompound = null;
							
							int index;
							
							try
							{
								// A non-numeric index abandons the command, but compounds already
								// created along the path stay.
								index = Integer.valueOf(pathTokens.get(i+1));
							}
							catch(NumberFormatException exc)
							{
								return;
							}
							
							// the array is the last item, try and set the index to be
							// our new tag
							if(i == tokenCount - 2)
							{
								if(shouldDelete)
								{
									// An index outside the list deletes nothing.
									if(index >= 0 && index < currentArray.func_74745_c())
										currentArray.func_74744_a(index);
									return;
								}
								
								NBTBase tag = compoundData.func_74781_a(setToKey);

								// The new tag must have the list's element type, or nothing is
								// written.
								if(tag.func_74732_a() != currentArray.func_150303_d())
									return;

								// An index equal to the size appends, and a larger one is ignored.
								// With size 3, index 3 adds an element and index 5 does nothing.
								if(currentArray.func_74745_c() <= index)
								{
									if(currentArray.func_74745_c() == index)
										currentArray.func_74742_a(tag);
									
									return;
								}
								else
								{
									currentArray.func_150304_a(index, tag);
									return;
								}
							}
							else
							{
								// must be a list of compounds in order to continue
								if(currentArray.func_150303_d() != Constants.NBT.TAG_COMPOUND)
									return;
							}
						}
						// a number or string can't be descended into
						else
							return;
					}
					else
					{
						// missing path segments are created as empty compounds
						NBTTagCompound newCompound = new NBTTagCompound();
						currentCompound.func_74782_a(key, newCompound);

						currentCompound = newCompound;
					}
				}
				else if(currentArray != null)
				{
					int index;
						
					try
					{
						index = Integer.valueOf(key);
					}
					catch(NumberFormatException exc)
					{
						return;
					}

					if(currentArray.func_150303_d() == Constants.NBT.TAG_COMPOUND)
					{
						currentCompound = currentArray.func_150305_b(index);
					}
					else if(currentArray.func_150303_d() == Constants.NBT.TAG_LIST)
					{
						currentArray = (NBTTagList)currentArray.func_179238_g(index);
					}
				}
			}

			if(shouldDelete)
			{
				currentCompound.func_82580_o(setToKey);
				return;
			}
			
			if(append)
				tryAppendTag(currentCompound, compoundData);
			else
				currentCompound.func_179237_a(compoundData);

		} catch(NBTException exc) { }
	}
	
	/**
	 * Set, append to or delete values in the compound as described by the command string
	 */
	public static NBTTagCompound setNBTValues(NBTTagCompound compound, String commandString)
	{
		int length = commandString.length();

		int i = 0;
		char chr;

		boolean readingPath = true;
		List<String> pathTokens = new ArrayList<String>();
		String currentToken = "";

		boolean readingString = false;
		boolean isLiteral = false;

		boolean append = false;

		while(i < length)
		{
			chr = commandString.charAt(i);
			i++;
		
			// The escaped character is kept even inside quotes and the backslash is dropped.
			// Escapes in values are therefore consumed before JsonToNBT sees them.
			if(isLiteral)
			{
				currentToken += chr;
				isLiteral = false;
				continue;
			}

			// a backslash makes the next character literal
			if(chr == '\\')
			{
				isLiteral = true;	
				continue;
			}
		
			// A semicolon outside quotes ends one command, as in "a.b=1;c+=2".
			if(chr == ';' && !readingString)
			{
				if(readingPath)
				{
					// we received a path without a value, lets reset and continue reading
					pathTokens.clear();
					currentToken = "";
					readingString = false;
					isLiteral = false;
					append = false;
					continue;
				}
			
				// let's set the values in the compound
				tryProcessSetNBT(compound, pathTokens, currentToken, append);
			
				pathTokens = new ArrayList<String>();
				currentToken = "";
				append = false;

				// we can assume we read the values properly, reset the readingPath var to true
				readingPath = true; 
				continue;
			}

			if(readingPath)
			{
				// we're reading a string
				if(readingString)
				{
					if(chr == '"')
					{
						readingString = false;
						isLiteral = false;
						pathTokens.add(currentToken);
						currentToken = "";
						continue;
					}
				
					currentToken += chr;
					continue;
				}

				// a double quote starts a quoted path token
				if(chr == '"')
				{
					readingString = true;
					continue;
				}

				// We've encountered a period, which denotes a different compound
				// in a path (or an array of compounds or strings).
				if(chr == '.')
				{
					readingString = false;
					isLiteral = false;
					if(currentToken != "")
						pathTokens.add(currentToken);
					currentToken = "";
					continue;
				}

				// "+=" consumes both characters. A '+' not followed by '=' falls through and
				// becomes part of the token.
				if(chr == '+' && i < length)
				{
					char nextCharacter = commandString.charAt(i);

					if(nextCharacter == '=')
					{
						readingString = false;
						isLiteral = false;
						if(currentToken != "")
							pathTokens.add(currentToken);
						currentToken = "";
						readingPath = false;

						i++;
						append = true;
						continue;
					}
				}

				// We've encountered an equals sign, let's set the value then.
				if(chr == '=')
				{
					readingString = false;
					isLiteral = false;
					if(currentToken != "")
						pathTokens.add(currentToken);
					currentToken = "";
					readingPath = false;
					append = false;
					continue;
				}
			}
			else if(chr == '"')
				readingString = !readingString;

			currentToken += chr;
		}

		// a trailing path without a value is ignored
		if(!readingPath)
		{
			tryProcessSetNBT(compound, pathTokens, currentToken, append);
			
			pathTokens = new ArrayList<String>();
			currentToken = "";
			append = false;
		}

		// The same compound is modified in place and then returned.
		return compound;
	}
}
